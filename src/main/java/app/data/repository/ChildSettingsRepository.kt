package app.data.repository

import app.cache.SettingsRepository
import app.common.safeApiCall
import app.network.retry
import app.util.ServerClock
import com.garritec.app.data.dto.ChildSettingsPatchDto
import com.garritec.app.data.remote.ApiService
import com.garritec.app.domain.model.ChildSettings
import com.garritec.app.domain.model.Grade
import kotlinx.coroutines.flow.first

/**
 * 孩子设置仓库。
 */
class ChildSettingsRepository(
    private val api: ApiService,
    private val store: SettingsRepository,
    private val serverClock: ServerClock,
) {

    /**
     * 向服务器同步时间，结果包装为 Result。
     */
    suspend fun syncServerTime(childId: Long): Result<Long> = safeApiCall {
        val dto = retry { api.getServerTime(childId) }
        // The server clock is set only after the retried call succeeds. A failure leaves the clock
        // unchanged and comes back as a failed Result.
        serverClock.setServerTime(dto.timestamp)
        dto.timestamp
    }

    suspend fun loadChildSettings(): ChildSettings {
        // Only the current stored settings are read once. Later changes are not observed.
        val s = store.settingsFlow.first()
        // The sixth field is always null here, and a blank stored phone becomes null.
        return ChildSettings(
            Grade.fromCode(s.grade),
            s.sessionLimitMinutes,
            s.availableStartTime,
            s.availableEndTime,
            s.weekendRelaxed,
            null,
            s.phone.ifBlank { null },
            s.isLifetimeMember,
        )
    }

    suspend fun saveChildSettings(
        childId: Long,
        grade: String? = null,
        sessionLimitMinutes: Int? = null,
        availableStartTime: String? = null,
        availableEndTime: String? = null,
        weekendRelaxed: Boolean? = null,
        phone: String? = null,
    ): Result<Unit> = safeApiCall {
        // Every argument defaults to null, so callers pass only the fields they change. Each value
        // goes into the patch as given.
        val patch = ChildSettingsPatchDto(
            sessionLimitMinutes = sessionLimitMinutes,
            availableStartTime = availableStartTime,
            availableEndTime = availableEndTime,
            weekendRelaxed = weekendRelaxed,
            phone = phone,
            grade = grade,
        )
        // The local store is not updated here, so loadChildSettings keeps returning the stored
        // values.
        retry { api.patchChildSettings(childId, patch) }
    }
}
