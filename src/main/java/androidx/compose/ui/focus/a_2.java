/*
 * Builds focus modifiers and wraps each result in S.Mod, after unwrapping the requester or
 * modifier passed in.
 */
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Focus modifiers. */
public final class a_2 {
    private a_2() {
    }

    /** Modifier.focusRequester(requester). */
    public static S.Mod a(Object requester) {
        // Starts from the empty Modifier.Companion, so the result is not chained onto any existing
        // modifier.
        return S.Mod.of(FocusRequesterModifierKt.focusRequester(Modifier.Companion, X.p_2.unwrap(requester)));
    }

    /** modifier.onFocusChanged(onFocusChanged). */
    @SuppressWarnings("unchecked")
    public static S.Mod b(Object modifier, Object onFocusChanged) {
        // The callback cast fails with ClassCastException when the object is not a Function1.
        return S.Mod.of(FocusChangedModifierKt.onFocusChanged(S.Mod.unwrap(modifier),
                (Function1<? super FocusState, kotlin.Unit>) onFocusChanged));
    }
}
