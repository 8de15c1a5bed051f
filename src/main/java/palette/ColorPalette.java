/*
 * Holds the app's status colours as packed Compose Color longs, each built once from an ARGB int;
 * the private constructor allows static use only.
 */
package palette;

import androidx.compose.ui.graphics.ColorKt;

/** App colours (packed Color values). */
public final class ColorPalette {
    public static final long success = ColorKt.Color(0xFF2E7D32);
    public static final long failure = ColorKt.Color(0xFFC62828);
    public static final long offline = ColorKt.Color(0xFFEF6C00);
    /** The tip text colour (setup wizard). */
    public static final long a = ColorKt.Color(0xFF1565C0);

    private ColorPalette() {
    }
}
