package app.navigation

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
}

/**
 * Reads the stored settings once: the parent setup wizard when they are not initialized, else the
 * child home. The stored token goes back into memory first, so the first screen's calls carry it.
 */
class InitCoroutine(private val viewModel: SettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.authRepository.refreshToken()
        val settings = viewModel.settingsStore.settingsFlow.first()
        viewModel.mutableState.value = ReadyState(if (settings.initialized) NavRoute.CHILD else NavRoute.SETUP)
    }
}
