/*
 * Both methods pass arrangement, alignment, composer and changed unchanged to s.r_2.a and return
 * its Policy, so columnMeasurePolicy and columnPolicy give the same result. Row policies come from
 * RowPolicyFactory instead.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import s.Policy;

/** The measure policies of Column and Row. */
public final class MeasurePolicyFactory {
    private MeasurePolicyFactory() {
    }

    public static Policy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer, int changed) {
        return s.r_2.a(arrangement, alignment, composer, changed);
    }

    public static Policy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer, int changed) {
        return s.r_2.a(arrangement, alignment, composer, changed);
    }
}
