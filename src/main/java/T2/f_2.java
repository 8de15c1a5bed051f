/*
 * Static forwards to Kotlin's blank check, take and trim.
 */
package T2;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under a short name. */
public final class f_2 {
    private f_2() {
    }

    /** isBlank */
    public static boolean u0(CharSequence text) {
        // True for empty text and for text made only of whitespace.
        return StringsKt.isBlank(text);
    }

    /** take(text, count) */
    public static String D0(int count, String text) {
        // The count comes before the text, the reverse of Kotlin's take: D0(3, "hello") gives
        // "hel", and a count past the length returns the whole text.
        return StringsKt.take(text, count);
    }

    /** trim */
    public static CharSequence E0(CharSequence text) {
        // Removes leading and trailing whitespace as Kotlin defines it.
        return StringsKt.trim(text);
    }
}
