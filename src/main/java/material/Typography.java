/*
 * Passes the material3 typography to the D.Typography base and copies three of its fields into
 * named ones: bodyStyle from k, bodyColor from j and hintColor from l.
 */
package material;

import z0.H_2;

/** The material3 Typography, with the files' names for the body styles. */
public class Typography extends D.Typography {
    /** bodyMedium. */
    public final H_2 bodyStyle;
    /** bodyLarge. */
    public final H_2 bodyColor;
    /** bodySmall. */
    public final H_2 hintColor;

    public Typography(androidx.compose.material3.Typography t) {
        super(t);
        bodyStyle = k;
        bodyColor = j;
        hintColor = l;
    }
}
