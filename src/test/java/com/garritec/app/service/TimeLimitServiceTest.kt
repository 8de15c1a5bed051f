/*
 * Runs TimeLimitService under Robolectric on a device that AppTest has set up, and checks which
 * intercept reason, if any, its first check starts. Before each test, the default time zone is
 * moved to near noon and the server's clock follows it; stop restores the zone. check starts the
 * service and waits for lastInterceptCheckTime to change. interceptReason consumes the next
 * started activity. The last test sends the wakeup tick straight to WakeupAlarmReceiver.
 */
package com.garritec.app.service

import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import app.intercept.ui.InterceptStrategy
import com.garritec.app.domain.model.ChildSettings
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class TimeLimitServiceTest : testing.AppTest() {
    private var service: ServiceController<TimeLimitService>? = null
    private val zone = TimeZone.getDefault()

    @Before
    fun start() {
        // A zone where it is about noon, so the default window (07:00-21:00) is open whenever this runs.
        val utcNow = LocalTime.now(ZoneOffset.UTC).toSecondOfDay()
        // This is a signed shift in [-12 h, 12 h) that turns the UTC time into 12:00. For example,
        // at 03:00 UTC (10800 s) it is floorMod(75600, 86400) - 43200 = 32400, which is +9 h.
        val shift = Math.floorMod(12 * 3600 - utcNow + 12 * 3600, 24 * 3600) - 12 * 3600
        // Integer division rounds the shift toward zero to whole half hours, so local time lands
        // within 30 minutes of noon. For example, at 03:10 UTC a shift of 8 h 50 min becomes 8 h
        // 30 min, which gives 11:40.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(shift / 1800 * 1800)))
        // Clock.systemDefaultZone takes the zone at the moment it is called, so the server's clock
        // has to be set after the zone changes.
        server.setClock(Clock.systemDefaultZone())
        ShadowSettings.setCanDrawOverlays(true)
        // Cleared so that strategies left by an earlier test cannot satisfy the assertions on
        // activeStrategies.
        TimeLimitService.activeStrategies = emptyList()
    }

    @After
    fun stop() {
        service?.destroy()
        TimeZone.setDefault(zone)
    }

    /** Starts the service and waits for its loop's first check. */
    private fun check() {
        val before = TimeLimitService.lastInterceptCheckTime
        service = Robolectric.buildService(TimeLimitService::class.java).create().startCommand(0, 1)
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 s. This wait only sleeps and never runs the main looper,
        // so the service's check has to advance without it.
        while (TimeLimitService.lastInterceptCheckTime == before && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue("no check ran", TimeLimitService.lastInterceptCheckTime != before)
    }

    private fun interceptReason(): String? {
        // nextStartedActivity removes the activity from the shadow's list, so each call reports
        // one start; null means no intercept was started.
        val started = shadowOf(app).nextStartedActivity ?: return null
        assertEquals(InterceptStrategy.INTERCEPT_ACTIVITY, started.component?.className)
        return started.getStringExtra(InterceptStrategy.EXTRA_REASON)
    }

    @Test
    fun usedUpSessionOnTheServerStartsTheIntercept() {
        // The server's session began two hours ago, while setUpDevice stores a 60-minute limit, so
        // the 120 minutes used exceed it.
        setUpDevice(sessionAgo = Duration.ofHours(2))
        check()
        assertEquals("TIME_EXHAUSTED", interceptReason())
        assertTrue("full_screen_activity" in TimeLimitService.activeStrategies)
    }

    @Test
    fun sessionWithTimeLeftStartsNoIntercept() {
        setUpDevice()
        check()
        assertNull(interceptReason())
        assertTrue(TimeLimitService.activeStrategies.isEmpty())
    }

    @Test
    fun offlineWithAnExpiredStoredTrialLocksAsTrialExpired() {
        setUpDevice()
        runBlocking {
            app.settingsDataStore.saveSettings(ChildSettings(trialEndDate = LocalDate.now().minusDays(1).toString()), null)
        }
        // With an expired trial stored locally and the server stopped, the check can only go by
        // the stored settings.
        server.stop()
        check()
        assertEquals("TRIAL_EXPIRED", interceptReason())
    }

    @Test
    fun clockOffByMoreThanThreeMinutesLocksAsTampered() {
        setUpDevice()
        // The server runs five minutes ahead of the device, which is past the three minutes that
        // the test name gives.
        server.setClock(Clock.offset(Clock.systemDefaultZone(), Duration.ofMinutes(5)))
        check()
        assertEquals("CLOCK_TAMPERED", interceptReason())
    }

    @Test
    fun alarmTickReschedulesItselfAndStartsTheService() {
        app.sendBroadcast(Intent(ACTION_WAKEUP_TICK).setClass(app, WakeupAlarmReceiver::class.java))
        // Runs the main looper so that the broadcast reaches the receiver before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(TimeLimitService.lastTickTime > 0)
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()
        assertNotNull(alarm)
        // The next alarm's PendingIntent must carry the same tick action for the same receiver, so
        // each tick arms the next one.
        val tick = shadowOf(alarm!!.operation).savedIntent
        assertEquals(ACTION_WAKEUP_TICK, tick.action)
        assertEquals(WakeupAlarmReceiver::class.java.name, tick.component?.className)
        assertEquals(TimeLimitService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
    }
}
