package app.data.settings

import com.garritec.app.domain.model.Role

/** Builds the settings snapshot from the store's field names. */
fun StoredSettings(
    initialized: Boolean,
    role: Role,
    userId: Long,
    childUserId: Long,
    phone: String,
    nickname: String,
    jwtToken: String,
    jwtExpiresAt: Long,
    grade: String,
    sessionLimitMinutes: Int,
    availableStartTime: String,
    availableEndTime: String,
    weekendRelaxed: Boolean,
    pinHash: String?,
    lifetimeMember: Boolean,
    trialEndDate: String,
    trialRemainingDays: Int,
    lastLocked: Boolean,
    lastSessionElapsedMinutes: Int,
    lastTodayUsedMinutes: Int,
    lastRemainingMinutes: Int,
    lastSessionStartTime: String,
    lastStatusSyncAt: Long,
    deviceId: String,
) = UserPrefs(
    initialized, role, userId, childUserId, phone, nickname, jwtToken, jwtExpiresAt, grade,
    sessionLimitMinutes, availableStartTime, availableEndTime, weekendRelaxed, pinHash.orEmpty(),
    lifetimeMember, trialEndDate, trialRemainingDays, lastLocked, lastSessionElapsedMinutes,
    lastTodayUsedMinutes, lastRemainingMinutes, lastSessionStartTime, lastStatusSyncAt, deviceId,
)
