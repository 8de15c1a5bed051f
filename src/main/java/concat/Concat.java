/*
 * Null arguments appear as the text null, e.g. join(1, null, "a", "-") gives "a1-null".
 */
package concat;

/** A string concatenation: prefix + first + separator + second. */
public final class Concat {
    private Concat() {
    }

    public static String join(Object first, Object second, String prefix, String separator) {
        return prefix + first + separator + second;
    }
}
