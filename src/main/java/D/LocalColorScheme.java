package D;

/** LocalColorScheme. */
public final class LocalColorScheme {
    public static final G.Local current = material.ColorRoles.LOCAL;
    public static final G.Local local = material.ColorRoles.LOCAL;
    public static final G.Local a = material.ColorRoles.LOCAL;

    private LocalColorScheme() {
    }
}
