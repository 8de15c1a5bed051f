package font;

import androidx.compose.ui.text.font.FontWeight;

/** Font weights ({@code FontWeight.Companion}). */
public final class Weight {
    public static final FontWeight Medium = FontWeight.Companion.getMedium();
    public static final FontWeight SemiBold = FontWeight.Companion.getSemiBold();

    private Weight() {
    }
}
