package collections;

import java.util.List;

/** kotlin.collections.EmptyList under another name: INSTANCE is emptyList() (raw, as it fits any element type). */
public final class EmptyList {
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
