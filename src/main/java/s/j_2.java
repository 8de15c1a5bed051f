/*
 * Shared arrangement constants built once at class load: Compose's Start and Top are handed to b_2
 * and d_2, and SpaceEvenly is kept as it is.
 */
package s;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangements ({@code Arrangement}). */
public final class j_2 {
    public static final b_2 a = new b_2(Arrangement.INSTANCE.getStart());
    public static final d_2 c = new d_2(Arrangement.INSTANCE.getTop());
    public static final Arrangement.HorizontalOrVertical f = Arrangement.INSTANCE.getSpaceEvenly();

    private j_2() {
    }
}
