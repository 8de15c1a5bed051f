/*
 * Passes the arguments unchanged to M_2.a, which builds the row measure policy and returns it as a
 * Policy.
 */
package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;


/** The measure policies of Column and Row. */
public final class RowKt {
    private RowKt() {
    }

    public static Policy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return s.M_2.a(arrangement, alignment, composer, changed);
    }
}
