/*
 * Re-exposes a horizontal and a vertical arrangement from j_2 as static fields.
 */
package s;

/** Arrangements ({@code Arrangement}). */
public final class Arrangement {
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal a = j_2.a;
    public static final androidx.compose.foundation.layout.Arrangement.Vertical c = j_2.c;

    private Arrangement() {
    }
}
