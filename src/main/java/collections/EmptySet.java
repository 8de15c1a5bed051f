package collections;

import java.util.Set;

/** kotlin.collections.EmptySet under another name: INSTANCE is emptySet(). */
public final class EmptySet {
    public static final Set<Object> INSTANCE = kotlin.collections.SetsKt.emptySet();

    private EmptySet() {
    }
}
