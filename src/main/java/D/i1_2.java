/*
 * Copies a material3 Typography into fifteen H_2 wrappers, a through o, from displayLarge down to
 * labelSmall.
 */
package D;

import androidx.compose.material3.Typography;
import z0.H_2;

/** The material3 Typography, its styles as fields in declaration order. */
public class i1_2 {
    public final H_2 a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    public i1_2(Typography t) {
        // Each style is read once, at construction, and gets its own H_2 even when two styles are
        // equal. Later reads return these stored wrappers.
        a = new H_2(t.getDisplayLarge());
        b = new H_2(t.getDisplayMedium());
        c = new H_2(t.getDisplaySmall());
        d = new H_2(t.getHeadlineLarge());
        e = new H_2(t.getHeadlineMedium());
        f = new H_2(t.getHeadlineSmall());
        g = new H_2(t.getTitleLarge());
        h = new H_2(t.getTitleMedium());
        i = new H_2(t.getTitleSmall());
        j = new H_2(t.getBodyLarge());
        k = new H_2(t.getBodyMedium());
        l = new H_2(t.getBodySmall());
        m = new H_2(t.getLabelLarge());
        n = new H_2(t.getLabelMedium());
        o = new H_2(t.getLabelSmall());
    }
}
