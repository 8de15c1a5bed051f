/*
 * LocalColorRoles is the same G.Local object as ColorRoles.LOCAL.
 */
package material;

/** LocalColorScheme. */
public final class ColorRolesKt {
    public static final G.Local LocalColorRoles = ColorRoles.LOCAL;

    private ColorRolesKt() {
    }
}
