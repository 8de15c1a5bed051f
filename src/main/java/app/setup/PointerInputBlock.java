/*
 * Restarts one of two setup steps with the captured state, view model, focus state and flags: tag
 * 0 calls the account step and any other tag calls the child step.
 */
package app.setup;

import kotlin.Unit;

import focus.FocusState;

import functions.Callback2;

import runtime.Composer;
import runtime.ComposerUpdaters;

import components.SetupComponents;

public final class PointerInputBlock implements Callback2 {

    public final int tag;

    public final FocusState content;

    public final int flags;

    public final SetupUiState state;

    public final SetupViewModel viewModel;

    public PointerInputBlock(final SetupUiState state, final SetupViewModel viewModel, final FocusState content, final int flags, final int tag) {
        this.tag = tag;
        this.state = state;
        this.viewModel = viewModel;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (tag) {
            case 0: {
                // Bit 0 is set on the captured flags, which then go through updateChangedFlags
                // before the step is called.
                int changedFlags = ComposerUpdaters.updateChangedFlags(flags | 1);

                SetupComponents.AccountStep(state, viewModel, content, composer, changedFlags);

                return Unit.INSTANCE;
            }

            default: {
                int changedFlags = ComposerUpdaters.updateChangedFlags(this.flags | 1);

                SetupComponents.ChildStep(state, viewModel, content, composer, changedFlags);

                return Unit.INSTANCE;
            }
        }
    }
}
