package navigation

import com.garritec.app.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * MainActivity's start work, on its lifecycle scope: once set up, the device runs in child mode.
 * TODO when the service helpers build: ensureServiceStarted(activity) when the settings are
 * initialized.
 */
class MainStartupBlock(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = activity.appSettings.settingsFlow.first()
        if (settings.initialized) {
        }
    }
}
