/*
 * Static shortcuts to two Kotlin collection helpers: j0 returns the array's non-null items as a
 * list, and m0 throws Kotlin's index-overflow exception.
 */
package y2;

import java.util.List;

/** kotlin.collections helpers under a short name. */
public final class l_2 {
    private l_2() {
    }

    /** ArraysKt.filterNotNull */
    public static <T> List<T> j0(T[] items) {
        return kotlin.collections.ArraysKt.filterNotNull(items);
    }

    /** CollectionsKt.throwIndexOverflow */
    public static void m0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
