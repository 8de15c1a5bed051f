/*
 * Forwards coerceAtLeast to Kotlin's: value when at least minimum, otherwise minimum.
 */
package ranges;

/** kotlin.ranges.RangesKt under another name. */
public final class RangesKt {
    private RangesKt() {
    }

    public static long coerceAtLeast(long value, long minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }
}
