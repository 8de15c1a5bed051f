/*
 * Keeps the watchdog as one named periodic WorkManager job that runs TimeLimitWorker every 15
 * minutes, WorkManager's minimum periodic interval.
 */
package scheduler

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.garritec.app.service.TimeLimitWorker
import java.util.concurrent.TimeUnit

/** Keeps one periodic [TimeLimitWorker] enqueued: it restarts the timer service if the system killed it. */
object WatchdogScheduler {
    const val WORK_NAME = "time_limit_watchdog"

    @JvmStatic
    fun scheduleWatchdog(context: Context) {
        val request = PeriodicWorkRequest.Builder(TimeLimitWorker::class.java, 15, TimeUnit.MINUTES).build()
        // KEEP leaves a job already enqueued under WORK_NAME untouched, so repeated calls neither
        // add a second job nor restart its period.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }
}
