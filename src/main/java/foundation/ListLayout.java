/*
 * rowMeasurePolicy hands the arrangement, the vertical alignment, the composer and the changed
 * flags to s.M_2.a and returns its Policy; the class has no instances.
 */
package foundation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import s.Policy;

/** The measure policies of Column and Row. */
public final class ListLayout {
    private ListLayout() {
    }

    public static Policy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return s.M_2.a(arrangement, alignment, composer, changed);
    }
}
