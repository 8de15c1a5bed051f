package app.data.repository

import app.cache.SettingsRepository
import app.common.safeApiCall
import app.network.retry
import app.util.ServerClock
import com.garritec.app.data.remote.ApiService
import com.garritec.app.domain.model.ChildSettings
import com.garritec.app.domain.model.ChildStatus
import com.garritec.app.domain.model.Grade
import kotlinx.coroutines.flow.first

/**
 * 孩子设置仓库。
 */
class ChildSettingsRepository(
    internal val api: ApiService,
    internal val store: SettingsRepository,
    internal val serverClock: ServerClock,
) {

    /**
     * 向服务器同步时间，结果包装为 Result。
     */
    suspend fun syncServerTime(childId: Long): Result<ChildStatus> = safeApiCall {
        // GET child/status: sets the server clock from its serverTime, caches the status and
        // stores the returned settings. A failure leaves all of them unchanged.
        childStatusContinuation(this, childId)
    }

    suspend fun loadChildSettings(): ChildSettings {
        // Only the current stored settings are read once. Later changes are not observed.
        val s = store.settingsFlow.first()
        // The trial start date is not stored, so it is null here; a blank trial end date becomes null.
        return ChildSettings(
            Grade.fromCode(s.grade),
            s.sessionLimitMinutes,
            s.availableStartTime,
            s.availableEndTime,
            s.weekendRelaxed,
            null,
            s.trialEndDate.ifBlank { null },
            s.isLifetimeMember,
        )
    }

    suspend fun saveChildSettings(
        userId: Long,
        grade: String? = null,
        availableSessionLimitMin: Int? = null,
        availableStartTime: String? = null,
        availableEndTime: String? = null,
        weekendRelaxed: Boolean? = null,
        pin: String? = null,
    ): Result<ChildSettings> = safeApiCall {
        // PUT child/settings: null fields stay unchanged on the server; the settings the server
        // returns are stored, and a non-blank PIN is stored as its hash.
        childSettingsContinuation(
            userId, weekendRelaxed, this, availableSessionLimitMin, pin, grade, availableStartTime, availableEndTime,
        )
    }
}
