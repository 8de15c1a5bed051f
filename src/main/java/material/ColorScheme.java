/*
 * Passes the material3 scheme to the D.ColorScheme base, and subclasses such as ColorRoles add
 * named fields.
 */
package material;

/** The material3 ColorScheme (see {@link D.ColorScheme}). */
public class ColorScheme extends D.ColorScheme {
    public ColorScheme(androidx.compose.material3.ColorScheme scheme) {
        super(scheme);
    }
}
