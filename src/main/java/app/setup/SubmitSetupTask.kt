/*
 * Runs the setup submit as one coroutine body over a fixed snapshot of the form, so edits made
 * while it runs do not reach the server. Every state change goes through set, which rewrites only
 * the four status fields.
 */
package app.setup

import com.garritec.app.domain.model.Role
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The wizard's submit, with the checked snapshot: registers (or logs in), pushes the rules with the
 * PIN to the server (the server's answer and the PIN hash are stored locally), then marks the device
 * set up in child mode and finishes. A failure shows its message and leaves the wizard where it was.
 */
class SubmitSetupTask(
    private val viewModel: SetupViewModel,
    private val snapshot: SetupUiState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        set(loading = true, error = null, message = null)
        val s = snapshot
        // The userId comes from whichever call the mode picks, and its failure ends the submit
        // through fail with that mode's fallback text.
        val userId = if (s.loginMode) {
            viewModel.authRepository.login(s.phone, s.password).map { it.userId }
        } else {
            viewModel.authRepository.register(s.phone, s.password, s.nickname).map { it.userId }
        }.getOrElse { return fail(it, if (s.loginMode) "登录失败" else "注册失败") }
        // This runs only once a userId is known, so a failure here leaves the account made but the
        // device not set up.
        viewModel.childRepository.saveChildSettings(
            userId, s.grade.code, s.sessionLimitMinutes, s.startTime, s.endTime, s.weekendRelaxed, s.pin,
        ).getOrElse { return fail(it, "保存设置失败") }
        val store = viewModel.settingsDataStore
        // Role is stored before initialized. If the process stops between them, InitCoroutine
        // still sees an uninitialized device and sends it to setup again.
        store.saveRole(Role.CHILD)
        store.setInitialized(true)
        set(loading = false, error = null, message = "设置完成，已进入儿童模式", finished = true)
    }

    /**
     * A blank or missing message is replaced by the fallback, so an empty error from login shows
     * 登录失败.
     */
    private fun fail(e: Throwable, fallback: String) =
        set(loading = false, error = e.message?.takeIf { it.isNotBlank() } ?: fallback, message = null)

    /** Sets loading, error, message and finished by compare-and-set (mask: every other field kept). */
    private fun set(loading: Boolean, error: String?, message: String?, finished: Boolean = false) {
        // Retries when another writer changed the state between the read and compareAndSet, so
        // that writer's fields are not lost.
        while (true) {
            val cur = viewModel.uiStateFlow.value
            val next = SetupUiState.copy(cur as SetupUiState, 0, false, null, null, null, null, 0, null, null, false, null,
                loading, error, message, finished, 2047)
            if (viewModel.uiStateFlow.compareAndSet(cur, next)) return
        }
    }
}
