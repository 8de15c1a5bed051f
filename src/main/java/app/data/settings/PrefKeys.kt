/*
 * Exposes the settings store's preference keys as static fields under other names. Each field is
 * the same key object as the ChildSettingsRepository companion field it reads, so a write through
 * either name reaches the same entry. Several names do not match their key, such as QUESTION_COUNT
 * holding the trial-remaining-days key, and the key on the right, not the name, decides what is
 * stored.
 */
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
    // The login session (UserProfileWriter, RemoveKeysContinuation), in the order saveSession takes
    // its values: the phone, nickname, token and its expiry. The writer's two further keys, a
    // second Long holding the user id and a Boolean set true, can only be two of the store's 24
    // keys of those types it does not write otherwise: the child user id and the initialized flag.
    @JvmField val USER_ID = K.userIdKey
    @JvmField val ACCOUNT_ID = K.childUserIdKey
    @JvmField val NAME = K.phoneKey
    @JvmField val EMAIL = K.nicknameKey
    @JvmField val ROLE = K.roleKey
    @JvmField val PHONE = K.jwtTokenKey
    @JvmField val UPDATED_AT = K.jwtExpiresAtKey
    @JvmField val LOGGED_IN = K.initializedKey
}
