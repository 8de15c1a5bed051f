/*
 * Writes a session limit value into a view model's state when invoked. Kind 0 targets
 * ParentSettingsViewModel.uiState through ParentSettingsUiState.copy; any other kind targets
 * SetupViewModel.uiStateFlow through SetupUiState.copy. Both branches read the current state,
 * build a copy carrying value, and retry until k accepts the swap.
 */
package app.data.model;

import Y2.a0_2;

import androidx.lifecycle.U_2;

import app.setup.SetupUiState;
import app.setup.SetupViewModel;

public final class SessionLimitAction implements functions.Action {

    /**
     * 0 selects the parent settings branch; every other value selects the setup branch.
     */
    public final int kind;

    /**
     * This must be a ParentSettingsViewModel for kind 0 and a SetupViewModel for any other kind,
     * or the cast throws ClassCastException.
     */
    public final U_2 viewModel;

    public final int value;

    public SessionLimitAction(U_2 viewModel, int value, int kind) {

        this.kind = kind;

        this.viewModel = viewModel;

        this.value = value;

    }

    /** The setup screen's chips call it by this name. */
    @Override
    public final Object invoke() {
        return c();
    }

    @Override
    public final Object c() {

        switch (this.kind) {

            case 0: {

                final a0_2 uiState = ((ParentSettingsViewModel) this.viewModel).uiState;

                Object current;

                // Retries until the updated state wins the compare-and-set.
                do {

                    current = uiState.getValue();

                } while (!uiState.k(current, ParentSettingsUiState.copy((ParentSettingsUiState) current, null, this.value, null, null, false, null, false, 0, null, 0, 0, 0, null, 0, false, null, null, false, null, null, false, null, null, false, 29360123)));

                return x2.w_2.a;

            }

            default: {

                // A new a0_2 is built around uiStateFlow on every call, and then the same retry
                // loop as in case 0 runs.
                final a0_2 uiStateFlow = new a0_2(((SetupViewModel) this.viewModel).uiStateFlow);

                Object current;

                do {

                    current = uiStateFlow.getValue();

                } while (!uiStateFlow.k(current, SetupUiState.copy((SetupUiState) current, 0, false, null, null, null, null, this.value, null, null, false, null, false, null, null, false, 32703)));

                return x2.w_2.a;

            }

        }

    }
}
