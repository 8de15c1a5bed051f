/*
 * Copies any map into a new mutable LinkedHashMap through Kotlin's toMutableMap, which keeps the
 * source's entry order.
 */
package y2;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Kotlin's map helpers under the short name: U is toMutableMap. */
public final class x_2 {
    public static <K, V> Map<K, V> U(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }
}
