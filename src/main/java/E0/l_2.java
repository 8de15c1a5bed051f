package E0;

import androidx.compose.ui.text.font.FontWeight;

/** Font weights ({@code FontWeight.Companion}). */
public final class l_2 {
    public static final FontWeight d = FontWeight.Companion.getMedium();
    public static final FontWeight e = FontWeight.Companion.getSemiBold();
    public static final FontWeight f = FontWeight.Companion.getBold();

    private l_2() {
    }
}
