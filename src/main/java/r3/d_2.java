/*
 * Lets Java code call Compose's scroll state and vertical scroll, and Kotlin's lazy, through short
 * static names.
 */
package r3;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Scrolling and lazy values. */
public final class d_2 {
    private d_2() {
    }

    /** rememberScrollState(). */
    public static ScrollState K(Object composer) {
        // The scroll position starts at 0.
        return ScrollKt.rememberScrollState(0, G.s_2.wrap(composer).real, 0, 1);
    }

    /** modifier.verticalScroll(state). */
    public static S.Mod N(Object modifier, ScrollState state) {
        // Scrolling is enabled, with no fling behaviour given and no reversed scrolling; the
        // result is rewrapped as S.Mod.
        return S.Mod.of(ScrollKt.verticalScroll(S.Mod.unwrap(modifier), state, true, null, false));
    }

    /** lazy(mode, initializer). */
    public static <T> kotlin.Lazy<T> I(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        // SYNCHRONIZED runs the initializer once under a lock, PUBLICATION may run it more than
        // once, and NONE uses no locking.
        return kotlin.LazyKt.lazy(mode, initializer);
    }
}
