/*
 * Saves the parent's edited settings. Form values are merged into the loaded child settings,
 * written locally, then pushed to the server when a user id and token exist. The resulting message
 * says whether the cloud sync worked, and a missing login counts as a failed sync rather than a
 * thrown error. Afterwards it launches a coroutine, not awaited, that syncs server time, resolves
 * the lock status and rewrites the shown settings and status.
 */
package app.data.model

import androidx.lifecycle.viewModelScope
import app.data.ApiException
import com.garritec.app.domain.model.Grade
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SaveSettingsContinuation(
    private val viewModel: ParentSettingsViewModel,
    private val settings: ParentSettingsUiState,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // saving is raised during the save; the result update below sets it back to false.
        viewModel.uiState.update { it.copy(saving = true, message = null, error = null) }
        // The stored child settings are the base, so fields not on the form keep their values.
        // Only grade, limit, times and the weekend flag are replaced.
        val s0 = viewModel.childRepository.loadChildSettings()
        val local = s0.copy(
            grade = settings.grade,
            sessionLimitMinutes = settings.sessionLimitMinutes,
            availableStartTime = settings.startTime,
            availableEndTime = settings.endTime,
            weekendRelaxed = settings.weekendRelaxed,
        )

        // A blank PIN entry becomes null, and that null is what both the local save and the server
        // call receive.
        val newPin = settings.newPin.takeIf { it.isNotBlank() }
        // The local save comes before the remote attempt and does not depend on it.
        viewModel.settingsDataStore.saveSettings(local, newPin)

        val pre = viewModel.settingsDataStore.settingsFlow.first()
        // This uses the same id choice as the refresh: child id if positive, else parent id. For
        // example, child 3 and parent 9 give 3.
        val uid = pre.childUserId.takeIf { it > 0 } ?: pre.parentUserId

        val result = if (uid > 0 && !pre.token.isNullOrBlank()) {
            viewModel.childRepository.saveChildSettings(
                userId = uid,
                grade = settings.grade.code,
                availableSessionLimitMin = settings.sessionLimitMinutes,
                availableStartTime = settings.startTime,
                availableEndTime = settings.endTime,
                weekendRelaxed = settings.weekendRelaxed,
                pin = newPin,
            )
        } else {
            // Not being logged in becomes a failed Result, so it goes through the same failure
            // message as a server error.
            Result.failure(IllegalStateException("未登录，仅保存到本地"))
        }

        val remoteOk = result.isSuccess
        val baseUiMsg = if (remoteOk) {
            "已保存并同步到云端（本轮正在进行的计时不受影响）"
        } else {
            // Only an ApiException adds its own errorMessage. Any other failure, including the
            // not-logged-in case, shows the generic text.
            val e = result.exceptionOrNull()
            "已保存到本地；云端同步失败：${
                when (e) {
                    is ApiException -> e.errorMessage
                    else -> "操作失败，请稍后重试"
                }
            }"
        }

        // newPin is cleared so the entered PIN does not stay in the form after saving.
        viewModel.uiState.update {
            it.copy(
                remoteSynced = remoteOk,
                message = baseUiMsg,
                saving = false,
                newPin = "",
            )
        }

        // 保存后异步同步服务器时间并刷新状态（不阻塞UI）
        viewModel.viewModelScope.launch {
            // Read after saveSettings, so the id and token reflect the store after this save.
            val f = viewModel.settingsDataStore.settingsFlow.first()
            val u = f.childUserId.takeIf { it > 0 } ?: f.parentUserId
            val serverStatus = if (u > 0 && !f.token.isNullOrBlank()) {
                viewModel.childRepository.syncServerTime(u).getOrNull()
            } else null

            val local2 = viewModel.settingsDataStore.settingsFlow.first()
            // serverStatus is null when not logged in or when the sync failed, and it is still
            // passed to resolveStatus.
            val status2 = viewModel.lockDecisionEngine.resolveStatus(serverStatus)

            viewModel.uiState.update {
                it.copy(
                    grade = Grade.fromCode(local2.grade),
                    sessionLimitMinutes = local2.sessionLimitMinutes,
                    startTime = local2.availableStartTime,
                    endTime = local2.availableEndTime,
                    weekendRelaxed = local2.weekendRelaxed,
                    isLifetimeMember = local2.isLifetimeMember,
                    trialRemainingDays = local2.trialRemainingDays,
                    trialEndDate = local2.trialEndDate,
                    sessionElapsedMinutes = status2.sessionElapsedMinutes,
                    remainingMinutes = status2.remainingMinutes,
                    effectiveLimitMinutes = status2.effectiveLimitMinutes,
                    sessionStartTime = status2.sessionStartTime.orEmpty(),
                    todayUsedMinutes = status2.todayUsedMinutes,
                    locked = status2.locked,
                    lockReason = status2.lockInfo.reason,
                    clockHint = viewModel.serverClock.describeOffset(),
                )
            }
        }
    }
}
