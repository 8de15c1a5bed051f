/*
 * Exposes TypeScale.LOCAL as a composition-local key that the facade composer can read.
 */
package D;

/** LocalTypography, read as an {@link i1_2}. */
public final class j1_2 {
    public static final G.Local a = material.TypeScale.LOCAL;

    private j1_2() {
    }
}
