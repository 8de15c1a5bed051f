/*
 * Decides whether the child's device should be locked right now, and why, by merging the server's
 * ChildStatus with locally cached settings and the server-calibrated clock. Settings and cached
 * values are read once at the start, and the clock is read again for each date or time check. A
 * fixed chain of checks runs in order: clock tampering, trial expiry, server lock, usage window,
 * then session limit. The first check that matches returns a locked ResolvedStatus with zero
 * remaining minutes. If none match, the result is unlocked with the computed remaining minutes.
 */
package app.intercept.ui

import app.data.local.SettingsDataStore
import app.data.repository.ChildSettingsRepository
import app.util.ServerClock
import app.util.TimeRangeChecker
import com.garritec.app.domain.model.ChildSettings
import com.garritec.app.domain.model.ChildStatus
import kotlinx.coroutines.flow.first
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.abs

/**
 * 将服务端 ChildStatus 和本地缓存合并为 ResolvedStatus。
 *
 * - 有 status 时优先采用其中的字段。
 * - 本地缓存只作为离线兜底。
 * - 无 status 时，按缓存的会话开始时间和服务端校准时间重算 elapsed。
 */
class ChildStatusResolver(
    internal val childRepository: ChildSettingsRepository,
    internal val settingsDataStore: SettingsDataStore,
    private val serverClock: ServerClock
) {

    /**
     * A null status means offline mode, and every field then comes from the datastore snapshot,
     * the repository settings, or a recomputation against serverClock. Only the first emission of
     * settingsFlow is taken, so later cache updates are not seen by this call.
     */
    suspend fun resolveStatus(status: ChildStatus?): ResolvedStatus {
        // ── 加载本地缓存 ──
        val prefs = settingsDataStore.settingsFlow.first()

        // ── 读取设置和身份信息 ──
        val settings: ChildSettings = status?.settings ?: childRepository.loadChildSettings()
        // Lifetime status is true if any of the three sources says so, so a stale local flag keeps
        // it true even when the server reports a different type.
        val isLifetime = settings.isLifetimeMember || prefs.isLifetimeMember || status?.membershipType == "LIFETIME"
        // Offline, the type is derived only from the lifetime flag, so a time-limited membership
        // shows as "NONE" without a server status.
        val membershipType = status?.membershipType ?: if (isLifetime) "LIFETIME" else "NONE"
        // Offline, membership is active only for lifetime members.
        val isMember = status?.isMember ?: isLifetime
        val expiresAt = status?.membershipExpireAt

        // ── 试用计算 ──
        val trialRemainingDays = if (status != null) {
            // The server's trial day count is used as given, without recomputation.
            status.trialRemainingDays
        } else {
            // A missing or blank cached end date gives Int.MAX_VALUE, which later checks treat as
            // "no known trial end". Unparseable text reaches the same value through the null from
            // the catch.
            prefs.trialEndDate?.takeIf { it.isNotBlank() }?.let { endDateText ->
                try {
                    val endDate = LocalDate.parse(endDateText.trim(), DateTimeFormatter.ISO_LOCAL_DATE)
                    val today = serverClock.localTime().toLocalDate()
                    // The end date counts as a usable day. If today is the end date the result is
                    // 1, and the day after it is 0. A date three days ahead gives 4. Past dates
                    // are clamped to 0.
                    val remaining = ChronoUnit.DAYS.between(today, endDate) + 1
                    if (remaining < 0) 0 else remaining.toInt()
                } catch (_: Exception) {
                    null
                }
            } ?: Int.MAX_VALUE
        }

        // ── 时钟篡改 ──
        val clockTampered = serverClock.synced && abs(serverClock.offsetMillis) > 3 * 60_000L

        // ── 有效配置：估算分钟 + 周末考虑 ──
        val baseSessionLimit = settings.sessionLimitMinutes
        // The weekend check uses the server-calibrated local date. For example, a 60-minute limit
        // with weekendRelaxed on a Saturday becomes 120. This doubled value is used for the
        // remaining-minute and exhaustion checks and is reported as the limit.
        val availSessionLimit = run {
            val today = serverClock.localTime().toLocalDate()
            if (settings.weekendRelaxed && (today.dayOfWeek == DayOfWeek.SATURDAY || today.dayOfWeek == DayOfWeek.SUNDAY)) {
                // 周末放宽：有效估算分钟翻倍
                baseSessionLimit * 2
            } else {
                baseSessionLimit
            }
        }

        // ── 试用过期：status.trialExpired 为 true 则认为已过试用 ──
        val trialExpired = if (status != null) {
            status.trialExpired
        } else {
            // Offline expiry needs a known end date, a count of zero (so it starts the day after
            // the end date), and no active membership.
            trialRemainingDays != Int.MAX_VALUE && trialRemainingDays <= 0 && !isMember
        }

        // ── 构建 session 信息（服务端字段优先）──
        val sessionStartTime = status?.sessionStartTime?.takeIf { it.isNotBlank() }
            ?: prefs.lastSessionStartTime?.takeIf { it.isNotBlank() }

        // The source is CACHED_FROM_SERVER whenever there is no status but a start time is cached,
        // even if that text later fails to parse.
        val statusSource = when {
            status != null -> StatusSource.SERVER
            sessionStartTime != null -> StatusSource.CACHED_FROM_SERVER
            else -> StatusSource.UNKNOWN
        }

        // ── 会话耗时计算：优先服务端字段，缺失时按开始时间重算，不反推服务端剩余分钟 ──
        val sessionElapsed: Int? = when (statusSource) {
            // With a server status, the server's elapsed value is used as is. Recomputation from
            // the start time happens only offline.
            StatusSource.SERVER -> status?.sessionElapsedMinutes

            StatusSource.CACHED_FROM_SERVER -> {
                val startTime = sessionStartTime
                    ?.takeIf { it.isNotBlank() }
                    ?.let { raw ->
                        val text = raw.trim()
                        try {
                            // Start times are accepted as local date-time, then offset date-time,
                            // then UTC instant, the last two converted to the system zone. Any
                            // other text gives null.
                            java.time.LocalDateTime.parse(text, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                        } catch (_: Exception) {
                            try {
                                java.time.OffsetDateTime.parse(text, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                                    .atZoneSameInstant(java.time.ZoneId.systemDefault()).toLocalDateTime()
                            } catch (_: Exception) {
                                try {
                                    java.time.Instant.parse(text)
                                        .atZone(java.time.ZoneId.systemDefault())
                                        .toLocalDateTime()
                                } catch (_: Exception) {
                                    null
                                }
                            }
                        }
                    }
                // A start time that fails to parse, or that lies after the calibrated current
                // time, leaves elapsed null, meaning the session is unknown.
                val currentTime = serverClock.localTime()
                if (startTime != null && !currentTime.isBefore(startTime)) {
                    // Whole minutes are truncated. A start at 12:00:00 with the clock at 12:59:59
                    // gives 59.
                    val elapsed = ChronoUnit.MINUTES.between(startTime, currentTime)
                    if (elapsed < 0) 0 else elapsed.toInt()
                } else {
                    null
                }
            }

            StatusSource.UNKNOWN -> null
        }

        // Server remaining minutes are clamped at zero. Offline, the value is the effective limit
        // minus elapsed, clamped. With a limit of 120, elapsed 45 gives 75 and elapsed 130 gives
        // 0. An unknown session gives the full 120.
        val remainingMinutes = when {
            status != null -> {
                val value = status.remainingMinutes
                if (value < 0) 0 else value
            }

            // ⚠️ 会话未知时不扣时间，给完整额度而非 0
            sessionElapsed == null -> availSessionLimit

            else -> {
                val elapsed = sessionElapsed
                (availSessionLimit - elapsed).let {
                    if (it < 0) 0 else it
                }
            }
        }

        // Offline, today's usage is the last cached figure and is not advanced by elapsed time.
        val todayUsed = status?.todayUsedMinutes ?: prefs.lastTodayUsedMinutes

        // Tampering is flagged only after the clock has synced and its offset exceeds 180000 ms in
        // either direction. Because this check comes first, it overrides every other state,
        // including a server unlock. isServerLocked is reported false here even if the server had
        // locked.
        if (clockTampered) {
            return ResolvedStatus(
                isLocked = true,
                reason = LockReason.CLOCK_TAMPERED,
                remainingMinutes = 0,
                sessionElapsedMinutes = sessionElapsed ?: -1,
                sessionLimitMinutes = availSessionLimit,
                sessionStartTime = sessionStartTime,
                todayUsedMinutes = todayUsed,
                trialRemainingDays = trialRemainingDays,
                isLifetimeMember = isLifetime,
                statusSource = statusSource,
                clockTampered = true,
                isServerLocked = false,
                isMembershipActive = isMember,
                membershipType = membershipType,
                membershipExpiresAt = expiresAt,
                trialExpired = trialExpired
            )
        }

        // ── 试用过期 ──
        if (trialExpired) {
            // Trial expiry is checked before the server lock, so an expired trial reports
            // TRIAL_EXPIRED even when the server also locked.
            return ResolvedStatus(
                isLocked = true,
                reason = LockReason.TRIAL_EXPIRED,
                remainingMinutes = 0,
                sessionElapsedMinutes = sessionElapsed ?: -1,
                sessionLimitMinutes = availSessionLimit,
                sessionStartTime = sessionStartTime,
                todayUsedMinutes = todayUsed,
                trialRemainingDays = trialRemainingDays,
                isLifetimeMember = isLifetime,
                statusSource = statusSource,
                clockTampered = clockTampered,
                isServerLocked = status?.locked ?: false,
                isMembershipActive = isMember,
                membershipType = membershipType,
                membershipExpiresAt = expiresAt,
                trialExpired = true
            )
        }

        // ── 有 status 且服务端锁定 → 服务端说锁就锁 ──
        if (status?.locked == true) {
            // The server's lock is obeyed, and only the reported reason is worked out locally: out
            // of window first, then session exhausted, else a plain server lock. trialExpired can
            // only be false here because the expired case already returned.
            return ResolvedStatus(
                isLocked = true,
                reason = when {
                    !TimeRangeChecker.isWithinRange(
                        settings.availableStartTime,
                        settings.availableEndTime,
                        serverClock.localTime().toLocalTime()
                    ) -> LockReason.OUT_OF_WINDOW
                    // Unlike the later exhaustion check, this one has no positive-limit guard. A
                    // limit of 0 with a known elapsed 0 reports TIME_EXHAUSTED.
                    sessionElapsed != null && sessionElapsed >= availSessionLimit -> LockReason.TIME_EXHAUSTED
                    else -> LockReason.SERVER_LOCKED
                },
                remainingMinutes = 0,
                sessionElapsedMinutes = sessionElapsed ?: -1,
                sessionLimitMinutes = availSessionLimit,
                sessionStartTime = sessionStartTime,
                todayUsedMinutes = todayUsed,
                trialRemainingDays = trialRemainingDays,
                isLifetimeMember = isLifetime,
                statusSource = statusSource,
                clockTampered = clockTampered,
                isServerLocked = true,
                isMembershipActive = isMember,
                membershipType = membershipType,
                membershipExpiresAt = expiresAt,
                trialExpired = false
            )
        }

        // ── 时间窗检查 ──
        val inRange = TimeRangeChecker.isWithinRange(
            settings.availableStartTime,
            settings.availableEndTime,
            serverClock.localTime().toLocalTime()
        )
        // Without a server lock, the window check applies in both server and offline modes, using
        // the calibrated local time of day.
        if (!inRange) {
            return ResolvedStatus(
                isLocked = true,
                reason = LockReason.OUT_OF_WINDOW,
                remainingMinutes = 0,
                sessionElapsedMinutes = sessionElapsed ?: -1,
                sessionLimitMinutes = availSessionLimit,
                sessionStartTime = sessionStartTime,
                todayUsedMinutes = todayUsed,
                trialRemainingDays = trialRemainingDays,
                isLifetimeMember = isLifetime,
                statusSource = statusSource,
                clockTampered = clockTampered,
                isServerLocked = false,
                isMembershipActive = isMember,
                membershipType = membershipType,
                membershipExpiresAt = expiresAt,
                trialExpired = trialExpired
            )
        }

        // ── 会话用时已达上限 ──
        if (sessionElapsed != null && availSessionLimit > 0 && sessionElapsed >= availSessionLimit) {
            // Reached only with a known elapsed time and a positive limit, so a zero limit never
            // locks here. A limit of 60 with elapsed 60 locks.
            return ResolvedStatus(
                isLocked = true,
                reason = LockReason.TIME_EXHAUSTED,
                remainingMinutes = 0,
                sessionElapsedMinutes = sessionElapsed,
                sessionLimitMinutes = availSessionLimit,
                sessionStartTime = sessionStartTime,
                todayUsedMinutes = todayUsed,
                trialRemainingDays = trialRemainingDays,
                isLifetimeMember = isLifetime,
                statusSource = statusSource,
                clockTampered = clockTampered,
                isServerLocked = false,
                isMembershipActive = isMember,
            membershipType = membershipType,
            membershipExpiresAt = expiresAt,
            trialExpired = trialExpired
            )
        }

        // ── 正常（根据当前配置和时间计算）──
        val reason = LockReason.NONE

        // Unlocked result. An unknown session is reported as elapsed -1 with the full effective
        // limit remaining.
        return ResolvedStatus(
            isLocked = false,
            reason = reason,
            remainingMinutes = remainingMinutes,
            sessionElapsedMinutes = sessionElapsed ?: -1,
            sessionLimitMinutes = availSessionLimit,
            sessionStartTime = sessionStartTime,
            todayUsedMinutes = todayUsed,
            trialRemainingDays = trialRemainingDays,
            isLifetimeMember = isLifetime,
            isServerLocked = false,
            clockTampered = clockTampered,
            statusSource = statusSource,
            isMembershipActive = isMember,
            membershipType = membershipType,
            membershipExpiresAt = expiresAt,
            trialExpired = trialExpired
        )
    }
}
