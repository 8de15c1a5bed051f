/*
 * One static forward to Kotlin's trimIndent.
 */
package T2;

/** kotlin.text.StringsKt (indent functions) under a short name. */
public final class g_2 {
    private g_2() {
    }

    /** trimIndent */
    public static String e0(String text) {
        // Removes the common indent and the blank first and last lines.
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
