/*
 * Wraps a material3 Typography through the Typography base and keeps four D.Typography fields
 * under the files' names: title from h, body from k, label from m and caption from l. LOCAL pairs
 * the typography local with a mapper that builds a new TypeScale from its value.
 */
package material;

import z0.H_2;

/** The material3 Typography, with the files' type scale names. */
public final class TypeScale extends Typography {
    /** titleMedium. */
    public final H_2 title;
    /** bodyMedium. */
    public final H_2 body;
    /** labelLarge. */
    public final H_2 label;
    /** bodySmall. */
    public final H_2 caption;

    public TypeScale(androidx.compose.material3.Typography t) {
        super(t);
        title = h;
        body = k;
        label = m;
        caption = l;
    }

    /** The typography local, read as a TypeScale (which is every typography name of the files). */
    public static final G.Local LOCAL = new G.Local(androidx.compose.material3.TypographyKt.getLocalTypography(),
            t -> new TypeScale((androidx.compose.material3.Typography) t));
}
