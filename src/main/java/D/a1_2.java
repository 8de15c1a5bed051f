/*
 * Forwards Text with its full parameter list to compose.Material.text, replacing the facade
 * composer with the real one.
 */
package D;

import compose.Material;

/** material3 Text, with Text's parameters, composer, changed flags and default mask. */
public final class a1_2 {
    private a1_2() {
    }

    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Object composer, int changed,
            int changed1, int defaults) {
        // The default mask is passed on so the callee fills the parameters it marks. The two
        // trailing zeros are the changed flags given to the callee.
        Material.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, defaults,
                G.s_2.wrap(composer).real, 0, 0);
    }
}
