package app.childhome

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PeriodicPollTask(private val monitor: ChildHomeViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        while (isActive) {
            // Waits before the first refresh, so polling starts 30 seconds after launch.
            delay(30000L)
            monitor.refreshStatus()
        }
    }
}
