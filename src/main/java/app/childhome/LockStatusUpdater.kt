/*
 * Builds a fresh child home UI state: reads settings, syncs server time only when needed, asks the
 * lock decision engine for a status, and merges the status, settings, service timing and
 * permission checks into the view model's state. Settings are read again after the status is
 * resolved, so the limit, grade and time window come from that later snapshot. Afterwards it shows
 * or dismisses the intercept to match the lock result.
 */
package app.childhome

import app.intercept.ui.StatusSource
import app.permission.PermissionChecker
import com.garritec.app.domain.model.ChildStatus
import com.garritec.app.domain.model.Grade
import com.garritec.app.service.TimeLimitService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class LockStatusUpdater(private val owner: ChildHomeViewModel, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val prefs = owner.settingsDataStore.settingsFlow.first()

        // The child account when there is one, else the parent account (as the service does)
        val userId = if (prefs.childUserId > 0) prefs.childUserId else prefs.parentUserId

        // Both flags stay false when the sync is skipped, so a skipped sync counts as neither
        // synced nor failed.
        var fetchedFromServer = false
        var fetchFailed = false
        // The server is contacted only when prefs are initialized, a user id exists and the
        // server clock is stale. Otherwise the resolver gets null.
        val syncResult: ChildStatus? = if (!prefs.initialized || userId <= 0 || !owner.serverClock.isStale()) {
            null
        } else {
            val remoteStatus = owner.childRepository.syncServerTime(userId)
            fetchedFromServer = remoteStatus.isSuccess
            fetchFailed = remoteStatus.isFailure
            remoteStatus.getOrNull()
        }

        // The engine gets null when no sync ran or when the sync failed, since getOrNull drops the
        // failure.
        val status = owner.lockDecisionEngine.resolveStatus(syncResult)
        val latestPrefs = owner.settingsDataStore.settingsFlow.first()

        // Int.MAX_VALUE from the engine is replaced by the configured session limit, so with
        // sessionLimitMinutes 60 the UI shows 60.
        val effectiveLimit = if (status.effectiveLimitMinutes == Int.MAX_VALUE) {
            latestPrefs.sessionLimitMinutes
        } else {
            status.effectiveLimitMinutes
        }
        val permissions = PermissionChecker.check(owner.context)
        // Whole seconds since each timestamp, or -1 when the timestamp is not positive; 90,500 ms
        // ago yields 90 through integer division.
        val tickAgo = if (TimeLimitService.lastInterceptCheckTime > 0)
            (System.currentTimeMillis() - TimeLimitService.lastInterceptCheckTime) / 1000 else -1L
        val wakeupAgo = if (TimeLimitService.lastTickTime > 0)
            (System.currentTimeMillis() - TimeLimitService.lastTickTime) / 1000 else -1L
        // Known strategy keys become display labels, unknown keys are kept as they are, and the
        // results are joined with '+'; an empty list gives an empty string.
        val strategies = if (TimeLimitService.activeStrategies.isEmpty()) "" else TimeLimitService.activeStrategies.map { when (it) {
            "overlay" -> "悬浮窗"
            "device_admin_lock" -> "锁屏"
            "full_screen_activity" -> "全屏页面"
            "full_screen_intent" -> "全屏通知"
            else -> it
        } }.joinToString("+")

        // offline is set on a failed fetch or when the status came from the cached server source,
        // and a null session start becomes an empty string.
        owner.mutableUiState.update { current ->
            current.copy(
            loading = false,
            sessionElapsedMinutes = status.sessionElapsedMinutes,
            remainingMinutes = status.remainingMinutes,
            todayUsedMinutes = status.todayUsedMinutes,
            sessionStartTime = status.sessionStartTime ?: "",
            trialRemainingDays = status.trialRemainingDays,
            effectiveLimitMinutes = effectiveLimit,
            isLifetimeMember = status.isLifetimeMember,
            locked = status.locked,
            lockReason = status.lockReason.reason,
            lockDetail = status.lockReason.detail,
            lockReasonCode = status.lockReason.code,
            clockHint = owner.serverClock.describeOffset(),
            serverSynced = fetchedFromServer,
            offline = fetchFailed || status.source == StatusSource.CACHED_FROM_SERVER,
            gradeLabel = Grade.fromCode(latestPrefs.grade).label,
            startTime = latestPrefs.availableStartTime,
            endTime = latestPrefs.availableEndTime,
            serviceRunning = TimeLimitService.isServiceRunning,
            lastWakeupAgoSeconds = wakeupAgo,
            lastTickAgoSeconds = tickAgo,
            overlayGranted = permissions.overlayGranted,
            notificationGranted = permissions.notificationGranted,
            interceptReady = permissions.interceptReady,
            batteryOptimizationIgnored = permissions.batteryOptimizationIgnored,
            activeStrategyNames = strategies,
        ) }

        // Show the lock screen when locked, otherwise dismiss a lock that is still shown
        if (status.locked) {
            // When locked, show is called only if the service is judged stale.
            if (ChildHomeViewModel.isServiceStale()) {
                owner.interceptManager.show(status.lockReason)
            }
        } else if (owner.interceptManager.isReady) {
            owner.interceptManager.dismiss()
        }
    }
}
