/*
 * Calls refresh on the view model every 30 seconds while the scope is active, with the first
 * refresh coming only after the first delay.
 */
package app.childhome

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

class PeriodicPollTask(private val monitor: ChildHomeViewModel, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(scope) {
        while (isActive) {
            delay(30000L)
            monitor.refresh()
        }
    }
}
