/*
 * Refreshes the parent settings screen in two passes. First it copies the stored settings into
 * uiState and clears loading. Then it launches a coroutine in the view model's scope that tries a
 * server time sync, asks lockDecisionEngine for the session status, and writes the settings and
 * status into uiState again. That coroutine is not awaited, so the intercept app refresh at the
 * end starts right away. All state belongs to the ParentSettingsViewModel passed in.
 */
package app.data.model

import androidx.lifecycle.viewModelScope
import com.garritec.app.domain.model.Grade
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class GradeRefreshContinuation(
    private val viewModel: ParentSettingsViewModel,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // first() takes one current snapshot instead of collecting, so this update shows only
        // locally stored values.
        val localForUi = viewModel.settingsDataStore.settingsFlow.first()
        viewModel.uiState.update {
            it.copy(
                loading = false,
                grade = Grade.fromCode(localForUi.grade),
                sessionLimitMinutes = localForUi.sessionLimitMinutes,
                startTime = localForUi.availableStartTime,
                endTime = localForUi.availableEndTime,
                weekendRelaxed = localForUi.weekendRelaxed,
                isLifetimeMember = localForUi.isLifetimeMember,
                trialRemainingDays = localForUi.trialRemainingDays,
                trialEndDate = localForUi.trialEndDate,
            )
        }

        // 异步同步服务器时间 + 计算状态（不阻塞首屏）
        viewModel.viewModelScope.launch {
            val pre = viewModel.settingsDataStore.settingsFlow.first()
            // The child id wins when it is positive; for example child 0 and parent 7 give uid 7.
            val uid = pre.childUserId.takeIf { it > 0 } ?: pre.parentUserId
            // The server is asked only with a positive id and a non-blank token. A failed sync
            // becomes null through getOrNull, just like the skipped case.
            val serverStatus = if (uid > 0 && !pre.token.isNullOrBlank()) {
                viewModel.childRepository.syncServerTime(uid).getOrNull()
            } else null

            // Settings are read again after the server call, so the second update uses the latest
            // stored values rather than pre.
            val local = viewModel.settingsDataStore.settingsFlow.first()
            val status = viewModel.lockDecisionEngine.resolveStatus(serverStatus)

            viewModel.uiState.update {
                it.copy(
                    grade = Grade.fromCode(local.grade),
                    sessionLimitMinutes = local.sessionLimitMinutes,
                    startTime = local.availableStartTime,
                    endTime = local.availableEndTime,
                    weekendRelaxed = local.weekendRelaxed,
                    isLifetimeMember = local.isLifetimeMember,
                    trialRemainingDays = local.trialRemainingDays,
                    trialEndDate = local.trialEndDate,
                    sessionElapsedMinutes = status.sessionElapsedMinutes,
                    remainingMinutes = status.remainingMinutes,
                    effectiveLimitMinutes = status.effectiveLimitMinutes,
                    sessionStartTime = status.sessionStartTime.orEmpty(),
                    todayUsedMinutes = status.todayUsedMinutes,
                    locked = status.locked,
                    lockReason = status.lockInfo.reason,
                    clockHint = viewModel.serverClock.describeOffset(),
                )
            }
        }

        // This runs as soon as launch returns, not after the background refresh finishes.
        viewModel.refreshInterceptApps()
    }
}
