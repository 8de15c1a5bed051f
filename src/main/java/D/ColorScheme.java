/*
 * Adds a few named aliases to the index-named colour fields. Each alias is copied from a
 * superclass field once super has filled them.
 */
package D;

/** The material3 ColorScheme, with the files' names for some colours. */
public class ColorScheme extends M_2 {
    public final long background;
    public final long error;
    public final long onSurface;
    /** onSurfaceVariant. */
    public final long secondaryText;
    /** onSurfaceVariant. */
    public final long subtleColor;

    public ColorScheme(androidx.compose.material3.ColorScheme scheme) {
        super(scheme);
        // These reads run after super(scheme), so n, w, q and s already hold their values from the
        // colour array.
        background = n;
        error = w;
        onSurface = q;
        // secondaryText and subtleColor both read s, so they always hold the same colour.
        secondaryText = s;
        subtleColor = s;
    }
}
