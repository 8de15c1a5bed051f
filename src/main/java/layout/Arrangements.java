/*
 * Holds a vertical and a horizontal arrangement constant, and Top here is the same value as in
 * layout.Arrangement.
 */
package layout;

/** Arrangements ({@code Arrangement}). */
public final class Arrangements {
    public static final androidx.compose.foundation.layout.Arrangement.Vertical Top = s.j_2.c;
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal Start = s.j_2.a;

    private Arrangements() {
    }
}
