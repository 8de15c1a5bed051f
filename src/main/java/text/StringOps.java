/*
 * Replaces every case-sensitive occurrence of oldValue in text with newValue; for example,
 * replace("a-b-c", "-", "+") gives "a+b+c".
 */
package text;

/** kotlin.text.StringsKt.replace under another name. */
public final class StringOps {
    private StringOps() {
    }

    /** replace(text, oldValue, newValue, ignoreCase = false) */
    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
