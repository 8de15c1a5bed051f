/*
 * Wraps one Compose TextStyle so it passes as both style.TextStyling and text.TextStyle, and
 * unwrap turns either wrapper back into the Compose style.
 */
package z0;

import androidx.compose.ui.text.TextStyle;

/** A real text style under all the text style names of the files. */
public final class H_2 implements style.TextStyling, text.TextStyle {
    public final TextStyle real;

    public H_2(TextStyle real) {
        this.real = real;
    }

    @Override
    public TextStyle real() {
        return real;
    }

    /** The real style of a style given under any of its names, or null. */
    public static TextStyle unwrap(Object style) {
        if (style instanceof style.TextStyling) {
            return ((style.TextStyling) style).real();
        }
        if (style instanceof text.TextStyle) {
            return ((text.TextStyle) style).real();
        }
        // Anything else is cast directly, so a Compose TextStyle comes back unchanged, null stays
        // null, and any other type throws ClassCastException.
        return (TextStyle) style;
    }
}
