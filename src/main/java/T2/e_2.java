/*
 * Passes the pattern text unchanged to text.PatternHolder and adds nothing.
 */
package T2;

/** kotlin.text.Regex under a short name (see text.PatternHolder). */
public final class e_2 extends text.PatternHolder {
    public e_2(String pattern) {
        super(pattern);
    }
}
