package D;

/** LocalTypography. */
public final class LocalTypography {
    public static final G.Local current = material.TypeScale.LOCAL;
    public static final G.Local local = material.TypeScale.LOCAL;
    public static final G.Local a = material.TypeScale.LOCAL;

    private LocalTypography() {
    }
}
