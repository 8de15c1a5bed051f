/*
 * Exposes the horizontal centre alignment as a static constant.
 */
package ui;

/** Alignments ({@code Alignment.Companion}). */
public final class Alignment {
    public static final androidx.compose.ui.Alignment.Horizontal CenterHorizontally = S.b_2.u;

    private Alignment() {
    }
}
