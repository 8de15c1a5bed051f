/*
 * Holds the lock decision's types: the reason enum, the resolved status with its warning rule, and
 * the strategy row of the settings list. A reason's code is its constant name, so renaming a
 * constant stops intents that carry the old code from matching any entry. The two typealiases only
 * give ResolvedStatus and ChildStatusResolver a second name.
 */
package app.intercept.ui

/** Why the device is locked; [reason] is the short title, [detail] how to get going again. */
enum class LockReason(val reason: String, val detail: String) {
    /**
     * This is the only reason with an empty detail; the intercept screen also blanks its title.
     */
    NONE("未锁定", ""),
    CLOCK_TAMPERED("系统时间异常", "本地时间与服务端相差超过 3 分钟，请将系统时间调回正确时间。"),
    TRIAL_EXPIRED("试用已到期", "开通会员后可继续使用。"),
    SERVER_LOCKED("已被锁定", "完成试卷答题并取得满分，即可继续使用。"),
    OUT_OF_WINDOW("不在可用时段", "当前不在家长设定的可用时段内。"),
    TIME_EXHAUSTED("本轮时间已用完", "完成试卷答题并取得满分，即可继续使用。");

    /** The title as the logs show it. */
    val text: String get() = reason

    /** The stable code the UI state keeps. */
    val code: String get() = name
}

/** Where the session figures of a decision come from. */
enum class StatusSource { SERVER, CACHED_FROM_SERVER, UNKNOWN }

/** The lock decision of [ChildStatusResolver]; -1 elapsed minutes means unknown. */
data class ResolvedStatus(
    val isLocked: Boolean,
    val reason: LockReason,
    val remainingMinutes: Int,
    val sessionElapsedMinutes: Int,
    val sessionLimitMinutes: Int,
    val sessionStartTime: String?,
    val todayUsedMinutes: Int,
    val trialRemainingDays: Int,
    val isLifetimeMember: Boolean,
    val statusSource: StatusSource,
    val clockTampered: Boolean,
    val isServerLocked: Boolean,
    val isMembershipActive: Boolean,
    val membershipType: String,
    val membershipExpiresAt: String?,
    val trialExpired: Boolean,
) {
    /**
     * These are second names for four of the constructor's properties and read the same values.
     */
    val locked: Boolean get() = isLocked
    val lockReason: LockReason get() = reason
    val source: StatusSource get() = statusSource
    val effectiveLimitMinutes: Int get() = sessionLimitMinutes

    /** Still unlocked, but with [WARNING_MINUTES] or less of the session left. */
    val isWarning: Boolean get() = !isLocked && remainingMinutes <= WARNING_MINUTES

    companion object {
        /**
         * An unlocked status with 5 minutes remaining warns, while one with 6 does not; a locked
         * status never warns.
         */
        const val WARNING_MINUTES = 5
    }
}

/** The names the service and the alarm receiver use for the resolver and its result. */
typealias LockDecisionEngine = ChildStatusResolver
typealias LockDecision = ResolvedStatus

/** One intercept strategy as the parent's settings list it. */
class StrategyInfo(
    @JvmField val key: String,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val minSdk: Int,
    @JvmField val available: Boolean,
)
