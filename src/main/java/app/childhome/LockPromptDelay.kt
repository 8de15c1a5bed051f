/*
 * Waits 400 ms and then notifies with the current UI state, but only when that state is loaded,
 * locked and the service is judged stale.
 */
package app.childhome

import android.content.Context
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LockPromptDelay(
    private val owner: ChildHomeViewModel,
    private val stateFlow: State<ChildHomeUiState>,
    private val context: Context
) {
    suspend operator fun CoroutineScope.invoke() {
        if (stateFlow.value.loading || !stateFlow.value.locked) return
        if (ChildHomeViewModel.isServiceStale()) {
            delay(400)
            ResultNotifier.notify(context, stateFlow)
        }
    }
}
