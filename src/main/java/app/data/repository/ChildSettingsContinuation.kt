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
    lifetimeMember: Boolean?,
    repository: ChildSettingsRepository,
    limitMinutes: Int?,
    trialEndDate: String?,
    name: String?,
    startTime: String?,
    endTime: String?
): ChildSettings {
    val data: ChildSettingsVO = apiCall {
        repository.api.updateChildSettings(
            UpdateChildSettingsRequest(childId, name, limitMinutes, startTime, endTime, lifetimeMember, trialEndDate)
        )
    }
    val settings = data.toDomain()
    val store = repository.store
    // The server's returned settings are saved, not the requested values.
    store.saveSettings(settings, null)
    // Only a non-blank trialEndDate is written again, so null or blank leaves the stored value
    // unchanged.
    if (!trialEndDate.isNullOrBlank()) {
        store.dataStore.edit(EncryptedStringPrefWriter(trialEndDate))
    }
    return settings
}
