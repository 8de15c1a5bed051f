/*
 * Writes the focus state's isFocused into focused on each call; the argument must be a FocusState,
 * or the cast throws ClassCastException.
 */
package app.widgets;

import androidx.compose.ui.focus.FocusState;

/** The answer option's focus change: keeps whether it has the focus. */
public final class FocusChangeAdapter implements K2.c_2 {
    public final G.g0_2 focused;

    public FocusChangeAdapter(G.g0_2 focused, int kind) {
        this.focused = focused;
    }

    @Override
    public Object invoke(Object state) {
        focused.setValue(((FocusState) state).isFocused());
        return kotlin.Unit.INSTANCE;
    }
}
