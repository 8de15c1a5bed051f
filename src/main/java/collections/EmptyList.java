package collections;

import java.util.List;

/** kotlin.collections.EmptyList under an invented name: INSTANCE is emptyList(). */
public final class EmptyList {
    public static final List<Object> INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
