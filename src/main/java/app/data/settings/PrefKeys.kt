package app.data.settings

import app.data.settings.ChildSettingsRepository.Companion as K

/** The store's keys under the names the compiled edit bodies use. */
object PrefKeys {
    @JvmField val GRADE = K.gradeKey
    @JvmField val SESSION_LIMIT_MINUTES = K.sessionLimitMinutesKey
    @JvmField val AVAILABLE_START_TIME = K.availableStartTimeKey
    @JvmField val AVAILABLE_END_TIME = K.availableEndTimeKey
    @JvmField val WEEKEND_RELAXED = K.weekendRelaxedKey
    @JvmField val PIN_HASH = K.pinHashKey
    @JvmField val LIFETIME_MEMBER = K.lifetimeMemberKey
    @JvmField val TRIAL_END_DATE = K.trialEndDateKey
    // The status cache (FlagsWriter), in the order ChildStatusContinuation passes the values.
    @JvmField val QUESTION_COUNT = K.trialRemainingDaysKey
    @JvmField val REFUND_ELIGIBLE = K.lastLockedKey
    @JvmField val START_HOUR = K.lastSessionElapsedMinutesKey
    @JvmField val TIER = K.lastRemainingMinutesKey
    @JvmField val TAG = K.lastSessionStartTimeKey
    @JvmField val VERSION = K.lastTodayUsedMinutesKey
    @JvmField val FLAGS_USER_ID = K.lastStatusSyncAtKey
}
