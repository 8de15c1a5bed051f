/*
 * Kotlin helpers for the parent settings and PIN screens. The copy functions default every
 * parameter to the current field and call the Java constructors directly, so unlike the static
 * ParentSettingsUiState.copy they keep loading unless a new value is passed. Each coroutine class
 * is a launch block that builds a fresh continuation object for its view model when run and awaits
 * it. Java code can therefore start these flows as ordinary function objects. lockInfo exposes a
 * resolved status's reason under another name.
 */
package app.data.model

import app.intercept.ui.LockReason
import app.intercept.ui.ResolvedStatus
import com.garritec.app.domain.model.Grade
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The data-class copy the Kotlin continuations write the settings state with. */
fun ParentSettingsUiState.copy(
    loading: Boolean = this.loading,
    grade: Grade = this.grade,
    sessionLimitMinutes: Int = this.sessionLimitMinutes,
    startTime: String = this.startTime,
    endTime: String = this.endTime,
    weekendRelaxed: Boolean = this.weekendRelaxed,
    newPin: String = this.newPin,
    isLifetimeMember: Boolean = this.isLifetimeMember,
    trialRemainingDays: Int = this.trialRemainingDays,
    trialEndDate: String = this.trialEndDate,
    sessionElapsedMinutes: Int = this.sessionElapsedMinutes,
    remainingMinutes: Int = this.remainingMinutes,
    effectiveLimitMinutes: Int = this.effectiveLimitMinutes,
    sessionStartTime: String = this.sessionStartTime,
    todayUsedMinutes: Int = this.todayUsedMinutes,
    locked: Boolean = this.locked,
    lockReason: String = this.lockReason,
    clockHint: String = this.clockHint,
    remoteSynced: Boolean = this.remoteSynced,
    permissions: permission.Permissions? = this.permissions,
    strategies: List<*> = this.strategies,
    saving: Boolean = this.saving,
    message: String? = this.message,
    error: String? = this.error,
    loggedOut: Boolean = this.loggedOut,
) = ParentSettingsUiState(
    loading, grade, sessionLimitMinutes, startTime, endTime, weekendRelaxed, newPin, isLifetimeMember,
    trialRemainingDays, trialEndDate, sessionElapsedMinutes, remainingMinutes, effectiveLimitMinutes,
    sessionStartTime, todayUsedMinutes, locked, lockReason, clockHint, remoteSynced, permissions, strategies,
    saving, message, error, loggedOut,
)

/** The data-class copy of the PIN gate state. */
fun ParentPinUiState.copy(
    pin: String = this.pin,
    verified: Boolean = this.verified,
    checking: Boolean = this.checking,
    error: String? = this.error,
    message: String? = this.message,
) = ParentPinUiState(pin, verified, checking, error, message)

/** The lock reason under the name the continuations read (its [LockReason.reason] is the text). */
val ResolvedStatus.lockInfo: LockReason get() = reason

/** The initial load (Java name of [GradeRefreshContinuation]) as a launch block. */
class LoadSettingsCoroutine(private val vm: ParentSettingsViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * A new GradeRefreshContinuation is built on every run, so two loads never share one, and the
     * block finishes when that continuation returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = GradeRefreshContinuation(vm)()
}

/** Save (Java name of [SaveSettingsContinuation]) of the validated state snapshot, as a launch block. */
class SaveSettingsCoroutine(
    private val vm: ParentSettingsViewModel,
    private val snapshot: ParentSettingsUiState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * snapshot is fixed when the block is built, so edits made to the state after launch do not
     * reach this save.
     */
    override suspend fun invoke(scope: CoroutineScope) = SaveSettingsContinuation(vm, snapshot)()
}

/** Let one interception through (Java name of [TempBypassContinuation]), as a launch block. */
class SettingsRequestCoroutine(private val vm: ParentSettingsViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Each run constructs its own TempBypassContinuation, so one continuation object serves
     * exactly one request.
     */
    override suspend fun invoke(scope: CoroutineScope) = TempBypassContinuation(vm)()
}

/** Log out (Java name of [LogoutContinuation]), as a launch block. */
class SettingsCommandCoroutine(private val vm: ParentSettingsViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Each run constructs its own LogoutContinuation for the same view model, and the launched
     * coroutine ends when it returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = LogoutContinuation(vm)()
}

/** The PIN check of the gate ([PinCheckContinuation]), as a launch block. */
class PinCheckCoroutine(private val vm: ParentLockViewModel, private val onVerified: () -> Unit) :
    suspend (CoroutineScope) -> Unit {
    /**
     * onVerified is handed to PinCheckContinuation unchanged; when it is called is decided there,
     * not in this block.
     */
    override suspend fun invoke(scope: CoroutineScope) = PinCheckContinuation(vm, onVerified)()
}
