/*
 * LocalTypeScale is the same G.Local object as TypeScale.LOCAL.
 */
package material;

/** LocalTypography. */
public final class TypeScaleKt {
    public static final G.Local LocalTypeScale = TypeScale.LOCAL;

    private TypeScaleKt() {
    }
}
