package app.childhome

/** The data-class copy the state's updater uses, over the Java state's fields. */
fun ChildHomeUiState.copy(
    loading: Boolean = this.loading,
    sessionElapsedMinutes: Int = this.sessionElapsedMinutes,
    remainingMinutes: Int = this.remainingMinutes,
    effectiveLimitMinutes: Int = this.effectiveLimitMinutes,
    sessionStartTime: String = this.sessionStartTime,
    todayUsedMinutes: Int = this.todayUsedMinutes,
    trialRemainingDays: Int = this.trialRemainingDays,
    isLifetimeMember: Boolean = this.isLifetimeMember,
    locked: Boolean = this.locked,
    lockReason: String = this.lockReason,
    lockDetail: String = this.lockDetail,
    lockReasonCode: String = this.lockReasonCode,
    clockHint: String = this.clockHint,
    serverSynced: Boolean = this.serverSynced,
    offline: Boolean = this.offline,
    gradeLabel: String = this.gradeLabel,
    startTime: String = this.startTime,
    endTime: String = this.endTime,
    serviceRunning: Boolean = this.serviceRunning,
    lastTickAgoSeconds: Long = this.lastTickAgoSeconds,
    lastWakeupAgoSeconds: Long = this.lastWakeupAgoSeconds,
    overlayGranted: Boolean = this.overlayGranted,
    notificationGranted: Boolean = this.notificationGranted,
    batteryOptimizationIgnored: Boolean = this.batteryOptimizationIgnored,
    interceptReady: Boolean = this.interceptReady,
    activeStrategyNames: String = this.activeStrategyNames,
) = ChildHomeUiState(
    loading, sessionElapsedMinutes, remainingMinutes, effectiveLimitMinutes, sessionStartTime, todayUsedMinutes, trialRemainingDays, isLifetimeMember, locked, lockReason, lockDetail, lockReasonCode, clockHint, serverSynced, offline, gradeLabel, startTime, endTime, serviceRunning, lastTickAgoSeconds, lastWakeupAgoSeconds, overlayGranted, notificationGranted, batteryOptimizationIgnored, interceptReady, activeStrategyNames,
)

/** The intercept can cover the screen: over other apps (overlay) or by a full-screen notification. */
val status.PermissionState.interceptReady: Boolean get() = isReady()
