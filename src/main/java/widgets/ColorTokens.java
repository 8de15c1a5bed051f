/*
 * Bridges the membership body's calls to PaymentOptionCard and to Compose scrolling, unwrapping
 * the facade composer and modifier for each.
 */
package widgets;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

/** The membership screen's plan card and scrolling, under the names its body calls. */
public final class ColorTokens {
    private ColorTokens() {
    }

    /** PaymentOptionCard(title, price, unit, description, selected, onClick, modifier, recommended). */
    public static void PaymentOptionCard(String title, String price, String unit, String description, boolean selected,
            K2.a_2 onClick, S.o_2 modifier, boolean recommended, Object composer, int changed, int defaults) {
        // Bit 128 of defaults means recommended was left at its default of false, so defaults 128
        // with recommended true still passes false.
        PaymentCards.PaymentOptionCard(title, price, unit, description, selected, onClick, modifier,
                (defaults & 128) == 0 && recommended, G.s_2.wrap(composer).real, 0);
    }

    /** modifier.verticalScroll(state). */
    public static S.Mod verticalScroll(Object modifier, ScrollState state) {
        // Scrolling is enabled, not reversed, and uses the default fling.
        return S.Mod.of(ScrollKt.verticalScroll(S.Mod.unwrap(modifier), state, true, null, false));
    }

    /** rememberScrollState(). */
    public static ScrollState rememberScrollState(Object composer) {
        return ScrollKt.rememberScrollState(0, G.s_2.wrap(composer).real, 0, 1);
    }
}
