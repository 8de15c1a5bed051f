/*
 * Three shared font-weight constants, each holding a library FontWeight. The private constructor
 * makes these the only instances, so they can be compared with ==.
 */
package E0;

import androidx.compose.ui.text.font.FontWeight;

/** A font weight (the real {@link FontWeight}); d, e and f are Medium, SemiBold and Bold. */
public final class l_2 {
    public static final l_2 d = new l_2(FontWeight.Companion.getMedium());
    public static final l_2 e = new l_2(FontWeight.Companion.getSemiBold());
    public static final l_2 f = new l_2(FontWeight.Companion.getBold());

    public final FontWeight real;

    private l_2(FontWeight real) {
        this.real = real;
    }
}
