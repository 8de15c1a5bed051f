/*
 * Exposes UI state that starts as LoadingState, publishing it through a read-only view while only
 * this class holds the writable flow. Construction null-checks both repositories and then launches
 * InitCoroutine in viewModelScope, which is cancelled when the view model is cleared.
 */
package app.navigation;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coroutines.internal.BuildersKt;
import app.data.settings.ChildSettingsRepository;
import app.data.repository.AuthRepository;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModel extends ViewModel {
    public final ChildSettingsRepository settingsStore;
    public final AuthRepository authRepository;
    public final MutableStateFlow mutableState;
    public final ReadOnlyStateFlow uiState;

    public SettingsViewModel(ChildSettingsRepository settingsDataStore, AuthRepository authRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsDataStore, "settingsDataStore");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.settingsStore = settingsDataStore;
        this.authRepository = authRepository;
        this.mutableState = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
        this.uiState = new ReadOnlyStateFlow(this.mutableState);
        // Launching last means the coroutine, which receives this instance, starts only after both
        // repositories and both flows are assigned.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new InitCoroutine(this, null), 3);
    }
}
