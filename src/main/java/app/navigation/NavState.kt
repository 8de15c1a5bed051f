/*
 * Holds the start screen's state and the coroutine that decides it. InitCoroutine runs once: it
 * refreshes the token, reads the first settings value and writes a ReadyState with SETUP, CHILD or
 * HOME.
 */
package app.navigation

import com.garritec.app.domain.model.Role
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** The start screen's state: [LoadingState] until the start route is known, then [ReadyState]. */
interface NavState

object LoadingState : NavState {
    override fun toString() = "Loading"
}

/** A start route of the navigation graph. */
enum class NavRoute(val route: String) {
    SETUP("setup"),
    CHILD("child"),
    HOME("home"),
}

/**
 * Reads the stored settings once: the parent setup wizard when they are not initialized, else the
 * child home for the child role and the role entry (home) for any other. The stored token goes
 * back into memory first, so the first screen's calls carry it.
 */
class InitCoroutine(private val viewModel: SettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This runs before the settings are read, so the token is back in memory before the first
        // screen is chosen.
        viewModel.authRepository.refreshToken()
        // first() takes one value and stops collecting, so later settings changes do not move the
        // start route.
        val settings = viewModel.settingsStore.settingsFlow.first()
        viewModel.mutableState.value = ReadyState(
            when {
                // This is checked before the role, so an uninitialized device goes to setup even
                // with a stored child role.
                !settings.initialized -> NavRoute.SETUP
                settings.role == Role.CHILD -> NavRoute.CHILD
                else -> NavRoute.HOME
            }
        )
    }
}
