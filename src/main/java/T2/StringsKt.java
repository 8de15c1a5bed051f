/*
 * One static forward to Kotlin's startsWith.
 */
package T2;

/** kotlin.text.StringsKt under another name. */
public final class StringsKt {
    private StringsKt() {
    }

    /** startsWith(text, prefix, ignoreCase) */
    public static boolean m0(String text, String prefix, boolean ignoreCase) {
        // With ignoreCase true the case is not compared, so "Hello" starts with "he".
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
