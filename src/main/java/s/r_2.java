/*
 * Builds a column's measure policy: Compose's columnMeasurePolicy runs with the real composer
 * behind the facade, Scopes.policy turns the result into a Policy, and changed passes through
 * untouched.
 */
package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** columnMeasurePolicy. */
public final class r_2 {
    private r_2() {
    }

    public static Policy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer, int changed) {
        return Scopes.policy(ColumnKt.columnMeasurePolicy(arrangement, alignment, G.s_2.wrap(composer).real, changed));
    }
}
