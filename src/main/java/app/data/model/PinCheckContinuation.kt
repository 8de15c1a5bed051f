/*
 * Checks the PIN typed into uiStateFlow against the stored hash and calls navigator on success. If
 * no PIN is stored, the check is skipped. checking is raised first and lowered on every exit path.
 */
package app.data.model

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class PinCheckContinuation(
    private val viewModel: ParentLockViewModel,
    private val navigator: () -> Unit,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel.uiStateFlow.update { it.copy(checking = true, error = null, message = null) }

        val prefs = viewModel.settingsDataStore.settingsFlow.first()
        // A blank pinHash means no PIN was ever set, so the user is let in without a check.
        if (prefs.pinHash.isBlank()) {
            viewModel.uiStateFlow.update {
                it.copy(
                    checking = false,
                    verified = true,
                    message = "本地尚未设置 PIN，已直接进入设置页",
                )
            }
            navigator()
            return
        }

        // The PIN comes from the current UI state, so it must be entered there before this runs.
        val ok = viewModel.settingsDataStore.verifyPin(viewModel.uiStateFlow.value.pin)
        if (ok) {
            viewModel.uiStateFlow.update { it.copy(checking = false, verified = true, error = null) }
            navigator()
        } else {
            // On a mismatch, verified is left as it was and navigator is not called.
            viewModel.uiStateFlow.update { it.copy(checking = false, error = "PIN 不正确，请重新输入") }
        }
    }
}
