/*
 * Checks that the watchdog work scheduled by WatchdogScheduler ends with TimeLimitService being
 * started. It uses the app class directly rather than AppTest, so no stub server runs.
 */
package com.garritec.app.service

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import com.garritec.app.GarriTecApp
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import scheduler.WatchdogScheduler

@RunWith(RobolectricTestRunner::class)
@Config(application = GarriTecApp::class)
class TimeLimitWorkerTest {
    private val app: GarriTecApp = ApplicationProvider.getApplicationContext()

    @Test
    fun watchdogWorkerStartsTheService() {
        // WorkManager gets a single-thread executor, so the worker runs off the test thread while
        // the loop below idles the main looper.
        testing.startWorkManager(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        WatchdogScheduler.scheduleWatchdog(app)
        val deadline = System.currentTimeMillis() + 10_000
        var started = shadowOf(app).nextStartedService
        // Polls for up to 10 s, running the main looper and sleeping 20 ms on each pass, until a
        // service start is recorded.
        while (started == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            started = shadowOf(app).nextStartedService
        }
        assertEquals(TimeLimitService::class.java.name, started?.component?.className)
    }
}
