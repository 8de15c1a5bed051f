/*
 * Wraps a material3 colour scheme through the D.ColorScheme base and copies two of its packed
 * colour longs, primary from field a and muted from field s. LOCAL pairs the material3
 * colour-scheme local with a mapper that wraps its value in a new ColorRoles.
 */
package material;

/** The material3 ColorScheme, with the files' colour role names. */
public final class ColorRoles extends ColorScheme {
    public final long primary;
    /** onSurfaceVariant. */
    public final long muted;

    public ColorRoles(androidx.compose.material3.ColorScheme scheme) {
        super(scheme);
        primary = a;
        muted = s;
    }

    /** The colour scheme local, read as ColorRoles (which is every colour scheme name of the files). */
    public static final G.Local LOCAL = new G.Local(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme(),
            s -> new ColorRoles((androidx.compose.material3.ColorScheme) s));
}
