/*
 * Only the shared Medium and SemiBold instances exist, because the constructor is private.
 * Material.text unwraps real when a Weight arrives as fontWeight.
 */
package font;

import androidx.compose.ui.text.font.FontWeight;

/** A font weight (the real {@link FontWeight}). */
public final class Weight {
    public static final Weight Medium = new Weight(FontWeight.Companion.getMedium());
    public static final Weight SemiBold = new Weight(FontWeight.Companion.getSemiBold());

    public final FontWeight real;

    private Weight(FontWeight real) {
        this.real = real;
    }
}
