/*
 * Sends a child's settings update to the server, turns the reply into the domain model, saves that
 * model locally and keeps the unlock PIN apart from it. Null arguments go into the request
 * unchanged.
 */
package app.data.repository

import androidx.datastore.preferences.core.edit
import app.data.settings.EncryptedStringPrefWriter
import app.net.apiCall
import com.garritec.app.data.dto.ChildSettingsVO
import com.garritec.app.data.dto.UpdateChildSettingsRequest
import com.garritec.app.data.dto.toDomain
import com.garritec.app.domain.model.ChildSettings

internal suspend fun childSettingsContinuation(
    childId: Long,
    weekendRelaxed: Boolean?,
    repository: ChildSettingsRepository,
    limitMinutes: Int?,
    unlockPin: String?,
    grade: String?,
    startTime: String?,
    endTime: String?
): ChildSettings {
    val data: ChildSettingsVO = apiCall {
        repository.api.updateChildSettings(
            UpdateChildSettingsRequest(childId, grade, limitMinutes, startTime, endTime, weekendRelaxed, unlockPin)
        )
    }
    val settings = data.toDomain()
    val store = repository.store
    // The server's reply is saved, not the caller's arguments, so the local copy matches what the
    // server returned.
    store.saveSettings(settings, null)
    // Only a non-blank unlock PIN is stored (as its hash), so null or blank keeps the old PIN.
    if (!unlockPin.isNullOrBlank()) {
        store.edit(EncryptedStringPrefWriter(unlockPin, null))
    }
    // The returned settings come from the server, so they carry no PIN written above.
    return settings
}
