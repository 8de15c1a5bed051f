/*
 * A coroutine body that waits for the first value of the activity's settings flow and then stops
 * collecting. Only when that value reports initialized does it call ensureServiceStarted with the
 * activity; otherwise it ends without starting anything.
 */
package navigation

import com.garritec.app.service.ensureServiceStarted
import com.garritec.app.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * MainActivity's start work, on its lifecycle scope: once set up, opening the app makes sure the
 * timer service runs.
 */
class MainStartupBlock(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.appSettings.settingsFlow.first().initialized) {
            ensureServiceStarted(activity)
        }
    }
}
