package navigation

import com.garritec.app.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * MainActivity's start work, on its lifecycle scope.
 * TODO when the service helpers build: once the settings are initialized
 * (activity.appSettings.settingsFlow.first().initialized), ensureServiceStarted(activity), so the
 * timer service runs whenever the app is opened in child mode.
 */
class MainStartupBlock(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
