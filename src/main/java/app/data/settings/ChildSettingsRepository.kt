/*
 * Stores the signed-in account, its token and the child's usage settings in a preferences store,
 * and reads them back as one snapshot flow. Every read goes through settingsFlow, which fills each
 * missing key with a default. Writes either set keys directly inside dataStore.edit or pass a
 * writer function to edit, which wraps the preferences in b_2 before running it. The companion
 * object holds every key, so each read and write names the same stored entry.
 */
package app.data.settings

import app.datastore.edit
import app.observe.PrefsStore
import app.preferences.PrefKey
import app.preferences.b_2
import app.util.PinHasher
import com.garritec.app.domain.model.ChildSettings
import com.garritec.app.domain.model.Grade
import com.garritec.app.domain.model.Role
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

open class ChildSettingsRepository(val dataStore: PrefsStore) {

    /**
     * Each emission maps the stored values to a StoredSettings, with a default for each missing
     * key. For example, an empty store yields hours 08:00 to 20:00, weekendRelaxed true, userId 0
     * and a null pinHash.
     */
    val settingsFlow: Flow<UserPrefs> = dataStore.data.map { prefs ->
        StoredSettings(
            initialized = prefs[initializedKey] ?: false,
            role = Role.from(prefs[roleKey]),
            userId = prefs[userIdKey] ?: 0L,
            childUserId = prefs[childUserIdKey] ?: 0L,
            phone = prefs[phoneKey].orEmpty(),
            nickname = prefs[nicknameKey].orEmpty(),
            jwtToken = prefs[jwtTokenKey].orEmpty(),
            jwtExpiresAt = prefs[jwtExpiresAtKey] ?: 0L,
            grade = prefs[gradeKey] ?: Grade.DEFAULT.code,
            sessionLimitMinutes = prefs[sessionLimitMinutesKey] ?: 0,
            availableStartTime = prefs[availableStartTimeKey] ?: "08:00",
            availableEndTime = prefs[availableEndTimeKey] ?: "20:00",
            weekendRelaxed = prefs[weekendRelaxedKey] ?: true,
            pinHash = prefs[pinHashKey],
            lifetimeMember = prefs[lifetimeMemberKey] ?: false,
            trialEndDate = prefs[trialEndDateKey].orEmpty(),
            trialRemainingDays = prefs[trialRemainingDaysKey] ?: 0,
            lastLocked = prefs[lastLockedKey] ?: false,
            lastSessionElapsedMinutes = prefs[lastSessionElapsedMinutesKey] ?: 0,
            lastTodayUsedMinutes = prefs[lastTodayUsedMinutesKey] ?: 0,
            lastRemainingMinutes = prefs[lastRemainingMinutesKey] ?: 0,
            lastSessionStartTime = prefs[lastSessionStartTimeKey].orEmpty(),
            lastStatusSyncAt = prefs[lastStatusSyncAtKey] ?: 0L,
            deviceId = prefs[deviceIdKey].orEmpty()
        )
    }

    suspend fun saveSession(
        userId: Long,
        phone: String,
        nickname: String,
        role: Role,
        token: String,
        expiresInSeconds: Long
    ) {
        // Expiry is stored as absolute epoch seconds. A 3600 s lifetime at 1,700,000,000 s gives
        // 1,700,003,600. A zero or negative lifetime stores 0.
        val expiresAt = if (expiresInSeconds > 0) {
            System.currentTimeMillis() / 1000 + expiresInSeconds
        } else {
            0L
        }
        dataStore.edit { prefs ->
            prefs[userIdKey] = userId
            prefs[phoneKey] = phone
            prefs[nicknameKey] = nickname
            // The role is stored by its enum name, which Role.from reads back in settingsFlow.
            prefs[roleKey] = role.name
            prefs[jwtTokenKey] = token
            prefs[jwtExpiresAtKey] = expiresAt
        }
    }

    suspend fun saveRole(role: Role) {
        // Only the role changes; the token and the account fields stay as they are.
        dataStore.edit { it[roleKey] = role.name }
    }

    /**
     * Writes the child settings (grade as its code); the trial end date only when given, and the
     * PIN's hash only when a raw PIN is given.
     */
    suspend fun saveSettings(settings: ChildSettings, rawPin: String?) {
        edit(ChildSettingsWriter(settings, rawPin, null))
    }

    suspend fun verifyPin(pin: String): Boolean {
        val settings = settingsFlow.first()
        val savedHash = settings.pinHash
        // A blank PIN, or a missing or blank stored hash, always fails. Otherwise the PIN's hash
        // must equal the stored one exactly. Only the current snapshot is read, through first().
        return pin.isNotBlank() && savedHash != null && savedHash.isNotBlank() && PinHasher.hashPin(pin) == savedHash
    }

    /** The snapshot flow under the names other callers use. */
    val data: Flow<UserPrefs> get() = settingsFlow
    val sessionFlow: Flow<UserPrefs> get() = settingsFlow

    /**
     * Runs one of the compiled edit bodies (FlagsWriter, ChildSettingsWriter, ...) on the real
     * preferences, which it receives wrapped as the writer type its body casts to.
     */
    suspend fun edit(writer: Function2<*, *, *>) {
        // A suspend function of one argument is a Function2 that takes the argument and a
        // continuation. That is why writers arrive as Function2 and are cast back here. The cast
        // is not checked, so a writer of the wrong shape fails only when it is invoked.
        @Suppress("UNCHECKED_CAST")
        val body = writer as suspend (b_2) -> Unit
        dataStore.edit { prefs -> body(b_2(prefs)) }
    }

    suspend fun setInitialized(initialized: Boolean) {
        edit(BooleanPrefWriter(initialized, null))
    }

    suspend fun setChildUserId(childUserId: Long) {
        // Written directly, unlike setInitialized, which goes through edit with a writer object.
        dataStore.edit { it[childUserIdKey] = childUserId }
    }

    /** Logging out forgets the token and its expiry; the account and the settings stay. */
    suspend fun clearSession() {
        edit(RemoveKeysContinuation(2, null))
    }

    companion object {
        @JvmField val initializedKey = PrefKey<Boolean>("initialized")
        @JvmField val roleKey = PrefKey<String>("role")
        val userIdKey = PrefKey<Long>("user_id")
        @JvmField val childUserIdKey = PrefKey<Long>("child_user_id")
        val phoneKey = PrefKey<String>("phone")
        val nicknameKey = PrefKey<String>("nickname")
        val jwtTokenKey = PrefKey<String>("jwt_token")
        val jwtExpiresAtKey = PrefKey<Long>("jwt_expires_at")
        val gradeKey = PrefKey<String>("grade")
        val sessionLimitMinutesKey = PrefKey<Int>("session_limit_minutes")
        val availableStartTimeKey = PrefKey<String>("available_start_time")
        val availableEndTimeKey = PrefKey<String>("available_end_time")
        val weekendRelaxedKey = PrefKey<Boolean>("weekend_relaxed")
        @JvmField val pinHashKey = PrefKey<String>("pin_hash")
        val lifetimeMemberKey = PrefKey<Boolean>("is_lifetime_member")
        val trialEndDateKey = PrefKey<String>("trial_end_date")
        val trialRemainingDaysKey = PrefKey<Int>("trial_remaining_days")
        val lastLockedKey = PrefKey<Boolean>("last_locked")
        val lastSessionElapsedMinutesKey = PrefKey<Int>("last_session_elapsed_minutes")
        val lastTodayUsedMinutesKey = PrefKey<Int>("last_today_used_minutes")
        val lastRemainingMinutesKey = PrefKey<Int>("last_remaining_minutes")
        val lastSessionStartTimeKey = PrefKey<String>("last_session_start_time")
        val lastStatusSyncAtKey = PrefKey<Long>("last_status_sync_at")
        @JvmField val deviceIdKey = PrefKey<String>("device_id")
    }
}
