/*
 * Fetches a child's status, syncs the shared server clock from the time the server reports, then
 * writes the status flags and settings into the local store. The server time is parsed in three
 * ISO forms, tried in order. A missing time, or one that fails all three, leaves the clock as it
 * was. The time written with the flags is read from the clock after that sync.
 */
package app.data.repository

import android.os.SystemClock
import androidx.datastore.preferences.core.edit
import app.data.settings.FlagsWriter
import app.net.apiCall
import com.garritec.app.data.dto.ChildStatusVO
import com.garritec.app.data.dto.toDomain
import com.garritec.app.domain.model.ChildStatus
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

internal suspend fun childStatusContinuation(
    repository: ChildSettingsRepository,
    childId: Long
): ChildStatus {
    val data: ChildStatusVO = apiCall { repository.api.childStatus(childId) }
    val serverClock = repository.serverClock
    val serverTimeStr = data.serverTime
    // Accepts local, offset or instant ISO forms of the server time
    val serverTime: LocalDateTime? = when {
        serverTimeStr == null -> null
        serverTimeStr.isBlank() -> null
        else -> run {
            // Surrounding whitespace is removed so that padded values still parse.
            val trimmed = serverTimeStr.trim().toString()
            try {
                // Offset and instant forms are shifted into the device zone.
                LocalDateTime.parse(trimmed, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            } catch (e: Exception) {
                try {
                    // For example, 10:00 with offset +02:00 becomes 08:00 on a device set to UTC.
                    OffsetDateTime.parse(trimmed, DateTimeFormatter.ISO_OFFSET_DATE_TIME).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
                } catch (e2: Exception) {
                    try {
                        LocalDateTime.ofInstant(Instant.parse(trimmed), ZoneId.systemDefault())
                    } catch (e3: Exception) {
                        // Only when all three forms fail does this give null, and then the clock
                        // sync below is skipped without failing the call.
                        null
                    }
                }
            }
        }
    }
    if (serverTime != null) {
        // The offset is server time minus the device wall clock. For example, a server 5 seconds
        // ahead gives 5000.
        serverClock.offsetMillis = serverTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() -
                System.currentTimeMillis()
        // elapsedRealtime is monotonic, so later reads of the sync moment are not moved by changes
        // to the wall clock.
        serverClock.lastSyncTime = SystemClock.elapsedRealtime()
        serverClock.synced = true
    }
    val status = data.toDomain()
    val store = repository.store
    val isLifetimeMember = status.settings.isLifetimeMember
    // A missing trial end date is stored as an empty string, and so is a missing session start
    // below.
    val trialEndDate = status.settings.trialEndDate ?: ""
    val trialRemainingDays = status.trialRemainingDays
    val locked = status.locked
    val sessionElapsedMinutes = status.sessionElapsedMinutes
    val remainingMinutes = status.remainingMinutes
    val sessionStartTime = status.sessionStartTime ?: ""
    val todayUsedMinutes = status.todayUsedMinutes
    // This is read after the sync, so it uses the new offset when one was just set.
    val currentServerTime = serverClock.currentServerTime()
    store.edit(
        FlagsWriter(
            isLifetimeMember,
            trialEndDate,
            trialRemainingDays,
            locked,
            sessionElapsedMinutes,
            remainingMinutes,
            sessionStartTime,
            todayUsedMinutes,
            currentServerTime,
            null
        )
    )
    val settings = status.settings
    // The settings are saved after the flags, in a separate store call.
    store.saveSettings(settings, null)
    return status
}
