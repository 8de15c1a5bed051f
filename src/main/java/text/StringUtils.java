/*
 * Forwards three string helpers to Kotlin's StringsKt for Java callers.
 */
package text;

import kotlin.text.StringsKt;

/** Kotlin's string helpers under the name the Java files call. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence value) {
        return StringsKt.isBlank(value);
    }

    /** trim(CharSequence) */
    public static CharSequence trim(CharSequence value) {
        return StringsKt.trim(value);
    }

    /** take(value, count) */
    public static String truncate(int count, String value) {
        // The count comes first; a count past the length returns the whole string, so truncate(3,
        // "ab") is "ab", and a negative count throws.
        return StringsKt.take(value, count);
    }
}
