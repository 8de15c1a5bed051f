/*
 * Asks the intercept manager for a one-time bypass, then posts a confirmation message to uiState
 * without changing any other field.
 */
package app.data.model

import kotlinx.coroutines.flow.update

internal class TempBypassContinuation(
    private val viewModel: ParentSettingsViewModel,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // 临时放行：下一次判定仍会按规则执行
        viewModel.interceptManager.bypassOnce()
        viewModel.uiState.update { it.copy(message = "已临时放行拦截（下次判定仍会按规则执行）") }
    }
}
