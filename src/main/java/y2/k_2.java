/*
 * Forwards two Kotlin collection helpers for Java callers.
 */
package y2;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under a short name. */
public final class k_2 {
    private k_2() {
    }

    /** chunked(items, 3) (rows of three) */
    @SuppressWarnings("rawtypes")
    public static List t0(Iterable<?> items) {
        // The last row may be shorter: seven items give rows of 3, 3 and 1.
        return CollectionsKt.chunked(items, 3);
    }

    /** firstOrNull */
    public static <T> T v0(List<T> items) {
        // Returns null for an empty list.
        return CollectionsKt.firstOrNull(items);
    }
}
