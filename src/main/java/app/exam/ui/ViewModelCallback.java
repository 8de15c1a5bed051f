/*
 * Forwards a single Boolean argument to a setup view model: invoke casts viewModel to
 * SetupViewModel and value to Boolean, passes it on and returns Unit.
 */
package app.exam.ui;

import app.setup.SetupViewModel;

/** A merged one-argument callback on a view model; kind 1: the setup weekend switch. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ViewModelCallback implements K2.c_2, functions.Function1Callback {
    public final int kind;
    public final Object viewModel;

    public ViewModelCallback(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value) {
        ((SetupViewModel) viewModel).onWeekendRelaxedChange((Boolean) value);
        return kotlin.Unit.INSTANCE;
    }
}
