/*
 * Re-runs ExamScreen with the exit and unlock callbacks, the view model and the changed value
 * captured at construction. h wraps the composer it is given and ignores its second argument,
 * passing the stored changed value with its lowest bit set instead.
 */
package app.intercept.ui;

import app.exam.ui.ExamUiKt;
import app.exam.ui.ExamViewModel;

/** The exam screen's restart: ExamScreen again with the saved arguments. */
public final class ScopeRestarter implements K2.e_2 {
    public final K2.a_2 onExit;
    public final K2.a_2 onUnlocked;
    public final ExamViewModel viewModel;
    public final int changed;

    public ScopeRestarter(K2.a_2 onExit, K2.a_2 onUnlocked, ExamViewModel viewModel, int changed, int kind) {
        this.onExit = onExit;
        this.onUnlocked = onUnlocked;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object changed) {
        ExamUiKt.ExamScreen(onExit, onUnlocked, viewModel, G.s_2.wrap(composer), G.d_2.V(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
