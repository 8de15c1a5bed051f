/*
 * This is a suspend function object that takes a CoroutineScope and runs in the application's
 * scope; its steps run strictly in order, each waiting for the one before it.
 */
package app.hilt.entrypoints

import com.garritec.app.GarriTecApp
import com.garritec.app.service.ensureServiceStarted
import com.garritec.app.service.scheduleWakeup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import scheduler.WatchdogScheduler
import kotlin.coroutines.Continuation

/**
 * The once-per-process start work, in the application scope: the stored session token goes back
 * into the in-memory cache (the timer service, the worker and the server client need it after a
 * process restart); once set up, the timer service is started and its two keep-alives, the
 * WorkManager watchdog and the wake-up alarm, are scheduled.
 */
class StartupTask(private val app: GarriTecApp, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This must come first, so the token is back in memory before the service or worker
        // started below can reach the server.
        app.tokenStore.refreshToken()
        // first() suspends until the settings flow emits once; while setup is unfinished, nothing
        // is started or scheduled.
        if (app.settingsDataStore.settingsFlow.first().initialized) {
            ensureServiceStarted(app)
            WatchdogScheduler.scheduleWatchdog(app)
            scheduleWakeup(app)
        }
    }
}
