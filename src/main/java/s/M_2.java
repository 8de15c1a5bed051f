/*
 * Calls Compose's rowMeasurePolicy with the composer passed through G.s_2.wrap, then Scopes.policy
 * returns the result as it is if already a Policy, else wrapped.
 */
package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** rowMeasurePolicy. */
public final class M_2 {
    private M_2() {
    }

    public static Policy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return Scopes.policy(RowKt.rowMeasurePolicy(arrangement, alignment, G.s_2.wrap(composer).real, changed));
    }
}
