/*
 * Re-exposes three of b_2's alignments under this name; both names refer to the same objects.
 */
package S;

/** Alignments ({@code Alignment.Companion}). */
public final class Alignment {
    public static final androidx.compose.ui.Alignment.Horizontal s = b_2.s;
    public static final f_2 q = b_2.q;
    public static final f_2 r = b_2.r;

    private Alignment() {
    }
}
