/*
 * Exposes Kotlin's shared, read-only empty list as one static field.
 */
package y2;

import java.util.List;

/** kotlin.collections.EmptyList under a short name: a is emptyList(). */
public final class s_2 {
    public static final List<Object> a = kotlin.collections.CollectionsKt.emptyList();

    private s_2() {
    }
}
