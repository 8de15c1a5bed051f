/*
 * Holds a library CardColors so that E0_2.h and E0_2.d can pass it through untyped parameters and
 * recognise it by type.
 */
package D;

import androidx.compose.material3.CardColors;

/** Card colours (the real {@link CardColors}). */
public final class G_2 {
    public final CardColors real;

    public G_2(CardColors real) {
        this.real = real;
    }
}
