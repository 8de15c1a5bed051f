/*
 * Gives Java callers viewModelScope through a static k, which only forwards the view model to
 * ViewModelKt.
 */
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** androidx.lifecycle.ViewModelKt under a short name: k = viewModelScope. */
public final class N_2 {
    private N_2() {
    }

    public static CoroutineScope k(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
