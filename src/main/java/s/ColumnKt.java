/*
 * Passes a vertical arrangement and horizontal alignment through to s.r_2.a unchanged and returns
 * the Policy it gives back.
 */
package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;


/** The measure policies of Column and Row. */
public final class ColumnKt {
    private ColumnKt() {
    }

    public static Policy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer, int changed) {
        return s.r_2.a(arrangement, alignment, composer, changed);
    }
}
