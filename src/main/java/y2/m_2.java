/*
 * Passes through to Kotlin's collectionSizeOrDefault, which gives the size when items is a
 * Collection and otherwise gives defaultSize without iterating.
 */
package y2;

/** kotlin.collections.CollectionsKt.collectionSizeOrDefault under a short name. */
public final class m_2 {
    private m_2() {
    }

    public static <T> int n0(Iterable<T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
