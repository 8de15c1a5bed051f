/*
 * Builds the Compose alignments once, at class load: horizontal ones as raw Alignment.Horizontal,
 * vertical ones wrapped in f_2 so they satisfy ui.VerticalAlignment.
 */
package S;

import androidx.compose.ui.Alignment;

/** Alignments ({@code Alignment.Companion}). */
public final class b_2 {
    public static final Alignment.Horizontal s = Alignment.Companion.getStart();
    public static final Alignment.Horizontal u = Alignment.Companion.getCenterHorizontally();
    public static final f_2 q = new f_2(Alignment.Companion.getTop());
    public static final f_2 r = new f_2(Alignment.Companion.getCenterVertically());

    private b_2() {
    }
}
