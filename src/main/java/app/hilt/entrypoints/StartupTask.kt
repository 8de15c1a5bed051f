package app.hilt.entrypoints

import com.garritec.app.GarriTecApp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The once-per-process start work, in the application scope: the stored session token goes back
 * into the in-memory cache, so the timer service, the worker and the server client have it after a
 * process restart.
 * TODO when the service helpers build: start TimeLimitService (ensureServiceStarted), schedule the
 * WorkManager watchdog and the wake-up alarm (scheduleWakeup).
 */
class StartupTask(private val app: GarriTecApp, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.tokenStore.refreshToken()
    }
}
