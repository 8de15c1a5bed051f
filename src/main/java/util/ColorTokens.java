/*
 * Supplies the permission screen with the current phone maker from RomDetector, plus a vertically
 * scrolling modifier and its remembered state.
 */
package util;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

import app.permission.RomVendor;

/** The permission screen's helpers: the phone maker, and a vertically scrolling column's modifier and state. */
public final class ColorTokens {
    private ColorTokens() {
    }

    public static RomVendor deviceBrand() {
        return app.device.RomDetector.current();
    }

    /** verticalScroll(state) */
    public static S.Mod scrollVertically(Modifier modifier, ScrollState state) {
        // Scrolling is enabled, uses the default fling and is not reversed.
        return S.Mod.of(ScrollKt.verticalScroll(S.Mod.unwrap(modifier), state, true, null, false));
    }

    /** rememberScrollState() */
    public static ScrollState rememberScroll(Object composer) {
        // The remembered state starts at scroll position 0.
        return ScrollKt.rememberScrollState(0, G.s_2.wrap(composer).real, 0, 1);
    }
}
