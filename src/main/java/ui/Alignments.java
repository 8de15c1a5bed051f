/*
 * Exposes alignment constants under readable names; Start and topStart hold the same value, and
 * Top and CenterVertically are typed S.f_2.
 */
package ui;

/** Alignments ({@code Alignment.Companion}). */
public final class Alignments {
    public static final androidx.compose.ui.Alignment.Horizontal Start = S.b_2.s;
    public static final androidx.compose.ui.Alignment.Horizontal topStart = S.b_2.s;
    public static final S.f_2 Top = S.b_2.q;
    public static final S.f_2 CenterVertically = S.b_2.r;

    private Alignments() {
    }
}
