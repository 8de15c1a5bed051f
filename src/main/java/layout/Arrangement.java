/*
 * Top and top hold the same value, s.j_2.c, so either name can be used.
 */
package layout;

/** Arrangements ({@code Arrangement}). */
public final class Arrangement {
    public static final androidx.compose.foundation.layout.Arrangement.Vertical Top = s.j_2.c;
    public static final androidx.compose.foundation.layout.Arrangement.Vertical top = s.j_2.c;

    private Arrangement() {
    }
}
