/*
 * Exposes ColorRoles.LOCAL as a composition-local key that the facade composer can read.
 */
package D;

/** LocalColorScheme, read as an {@link M_2}. */
public final class O_2 {
    public static final G.Local a = material.ColorRoles.LOCAL;

    private O_2() {
    }
}
