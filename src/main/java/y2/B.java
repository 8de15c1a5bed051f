/*
 * Builds a read-only Kotlin set from varargs; duplicates collapse and insertion order is kept.
 */
package y2;

import java.util.Set;

/** kotlin.collections.SetsKt under a short name. */
public final class B {
    private B() {
    }

    /** setOf(vararg items) */
    @SafeVarargs
    public static <T> Set<T> g0(T... items) {
        return kotlin.collections.SetsKt.setOf(items);
    }
}
