package com.garritec.app.service

import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.intercept.ui.InterceptStrategy
import com.garritec.app.GarriTecApp
import com.garritec.app.data.remote.ApiClient
import com.garritec.app.domain.model.ChildSettings
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = GarriTecApp::class)
class TimeLimitServiceTest {
    private val app: GarriTecApp = ApplicationProvider.getApplicationContext()
    private lateinit var server: StubServer
    private var service: ServiceController<TimeLimitService>? = null
    private val zone = TimeZone.getDefault()

    @Before
    fun start() {
        testing.startWorkManager(app)
        // A zone where it is about noon, so the default window (07:00-21:00) is open whenever this runs.
        val utcNow = LocalTime.now(ZoneOffset.UTC).toSecondOfDay()
        val shift = Math.floorMod(12 * 3600 - utcNow + 12 * 3600, 24 * 3600) - 12 * 3600
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(shift / 1800 * 1800)))
        server = StubServer.start(port)
        server.setClock(Clock.systemDefaultZone())
        ShadowSettings.setCanDrawOverlays(true)
        TimeLimitService.activeStrategies = emptyList()
    }

    @After
    fun stop() {
        service?.destroy()
        server.stop()
        TimeZone.setDefault(zone)
    }

    companion object {
        /** The app's server client is made with the app, before each test's server starts: so one port for all. */
        private val port = java.net.ServerSocket(0).use { it.localPort }

        @BeforeClass @JvmStatic
        fun serverAddress() {
            ApiClient.baseUrlOverride = "http://127.0.0.1:$port/api/"
        }

        @AfterClass @JvmStatic
        fun noServerAddress() {
            ApiClient.baseUrlOverride = null
        }
    }

    /** A parent registered on the server (whose clock reads [serverShift] off) and the device set up. */
    private fun setUp(serverShift: Duration = Duration.ZERO) = runBlocking {
        server.setClock(Clock.offset(Clock.systemDefaultZone(), serverShift))
        app.tokenStore.register("13800000001", "secret1", "Mum").getOrThrow()
        app.settingsDataStore.setInitialized(true)
    }

    /** Starts the service and waits for its loop's first check. */
    private fun check() {
        val before = TimeLimitService.lastInterceptCheckTime
        service = Robolectric.buildService(TimeLimitService::class.java).create().startCommand(0, 1)
        val deadline = System.currentTimeMillis() + 10_000
        while (TimeLimitService.lastInterceptCheckTime == before && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue("no check ran", TimeLimitService.lastInterceptCheckTime != before)
    }

    private fun interceptReason(): String? {
        val started = shadowOf(app).nextStartedActivity ?: return null
        assertEquals(InterceptStrategy.INTERCEPT_ACTIVITY, started.component?.className)
        return started.getStringExtra(InterceptStrategy.EXTRA_REASON)
    }

    @Test
    fun usedUpSessionOnTheServerStartsTheIntercept() {
        setUp(serverShift = Duration.ofHours(-2))
        server.setClock(Clock.systemDefaultZone())
        check()
        assertEquals("TIME_EXHAUSTED", interceptReason())
        assertTrue("full_screen_activity" in TimeLimitService.activeStrategies)
    }

    @Test
    fun sessionWithTimeLeftStartsNoIntercept() {
        setUp()
        check()
        assertNull(interceptReason())
        assertTrue(TimeLimitService.activeStrategies.isEmpty())
    }

    @Test
    fun offlineWithAnExpiredStoredTrialLocksAsTrialExpired() {
        setUp()
        runBlocking {
            app.settingsDataStore.saveSettings(ChildSettings(trialEndDate = LocalDate.now().minusDays(1).toString()), null)
        }
        server.stop()
        check()
        assertEquals("TRIAL_EXPIRED", interceptReason())
    }

    @Test
    fun clockOffByMoreThanThreeMinutesLocksAsTampered() {
        setUp(serverShift = Duration.ofMinutes(5))
        check()
        assertEquals("CLOCK_TAMPERED", interceptReason())
    }

    @Test
    fun alarmTickReschedulesItselfAndStartsTheService() {
        app.sendBroadcast(Intent(ACTION_WAKEUP_TICK).setClass(app, WakeupAlarmReceiver::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(TimeLimitService.lastTickTime > 0)
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()
        assertNotNull(alarm)
        val tick = shadowOf(alarm!!.operation).savedIntent
        assertEquals(ACTION_WAKEUP_TICK, tick.action)
        assertEquals(WakeupAlarmReceiver::class.java.name, tick.component?.className)
        assertEquals(TimeLimitService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
    }
}
