/*
 * One static forward to Kotlin's replace, with case always compared.
 */
package T2;

/** kotlin.text.StringsKt (replace) under a short name. */
public final class m_2 {
    private m_2() {
    }

    /** replace(text, oldValue, newValue, ignoreCase = false) */
    public static String k0(String text, String oldValue, String newValue) {
        // Replaces every occurrence, case-sensitive: k0("a-b-c", "-", "+") gives "a+b+c".
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
