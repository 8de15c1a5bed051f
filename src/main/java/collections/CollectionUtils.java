package collections;

import java.util.List;

/** kotlin.collections.CollectionsKt.chunked under another name (rows of three). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<List<T>> chunked(Iterable<T> items) {
        return kotlin.collections.CollectionsKt.chunked(items, 3);
    }
}
