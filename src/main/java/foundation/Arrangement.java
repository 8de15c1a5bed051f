/*
 * horizontal is read from s.j_2.a once, when the class initialises.
 */
package foundation;

/** Arrangements ({@code Arrangement}). */
public final class Arrangement {
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal horizontal = s.j_2.a;

    private Arrangement() {
    }
}
