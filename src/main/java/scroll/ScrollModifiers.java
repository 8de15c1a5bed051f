/*
 * Gives vertical scrolling readable names; both methods hand their arguments straight on to r3.d_2
 * and return its result.
 */
package scroll;

import androidx.compose.foundation.ScrollState;

/** Vertical scrolling (see {@link r3.d_2}). */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static ScrollState rememberScrollState(Object composer) {
        return r3.d_2.K(composer);
    }

    public static S.Mod verticalScroll(Object modifier, ScrollState state) {
        return r3.d_2.N(modifier, state);
    }
}
