/*
 * Checks ChildStatusResolver's lock decisions with no server. Settings are saved into a
 * DataLayer's store, the calibrated clock is set to noon on a chosen weekday, and resolveStatus
 * gets either null or a hand-built ChildStatus. The cases cover the time window, a lock from the
 * server, weekend doubling, and the elapsed time of a cached start written in another zone. With
 * null, the decision is built from stored settings alone.
 */
package app.intercept.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.data.settings.FlagsWriter
import com.garritec.app.data.DataLayer
import com.garritec.app.domain.model.ChildSettings
import com.garritec.app.domain.model.ChildStatus
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChildStatusResolverTest {
    private val layer = DataLayer(ApplicationProvider.getApplicationContext(), "resolver-settings")
    private val resolver = ChildStatusResolver(layer.childRepository, layer.settingsDataStore, layer.serverClock)

    /** Sets the calibrated clock to 12:00 of the next [day] (not synced, so not a tampered clock). */
    private fun noonOn(day: DayOfWeek) {
        // TemporalAdjusters.next never returns today, so the target is 1 to 7 days ahead.
        val target = LocalDate.now().with(TemporalAdjusters.next(day)).atTime(12, 0)
        // The offset is the gap in milliseconds between the target and now, so the clock reads the
        // target; e.g. at 09:30 on a Monday, next Wednesday noon is 50.5 hours ahead.
        layer.serverClock.offsetMillis = target.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() - System.currentTimeMillis()
    }

    private fun stored(settings: ChildSettings) = runBlocking { layer.settingsDataStore.saveSettings(settings, null) }

    @Test
    fun outsideTheWindowLocksOffline() = runBlocking {
        // Noon on Wednesday falls outside 08:00-09:00.
        stored(ChildSettings(availableStartTime = "08:00", availableEndTime = "09:00"))
        noonOn(DayOfWeek.WEDNESDAY)
        val decision = resolver.resolveStatus(null)
        assertTrue(decision.locked)
        assertEquals(LockReason.OUT_OF_WINDOW, decision.reason)
        // With no server status, the source is UNKNOWN.
        assertEquals(StatusSource.UNKNOWN, decision.source)
    }

    @Test
    fun serverLockWithTimeLeftInTheWindowIsAServerLock() = runBlocking {
        noonOn(DayOfWeek.WEDNESDAY)
        // A status built by hand whose lock comes from the server, while noon is still inside the
        // default window.
        val status = ChildStatus(7, ChildSettings(), 10, 50, null, 10, 5, true, "", false, "NONE", null, 0, false)
        val decision = resolver.resolveStatus(status)
        assertTrue(decision.locked)
        assertEquals(LockReason.SERVER_LOCKED, decision.reason)
        // The reason names the server, and isServerLocked reports it too.
        assertTrue(decision.isServerLocked)
    }

    @Test
    fun relaxedWeekendDoublesTheLimit() = runBlocking {
        // Saturday noon is inside 07:00-21:00, and with the weekend relaxed the 60-minute limit
        // doubles.
        stored(ChildSettings(sessionLimitMinutes = 60, availableStartTime = "07:00", availableEndTime = "21:00", weekendRelaxed = true))
        noonOn(DayOfWeek.SATURDAY)
        val weekend = resolver.resolveStatus(null)
        assertFalse(weekend.locked)
        assertEquals(120, weekend.effectiveLimitMinutes)
        // No time has been used yet, so all 120 minutes remain.
        assertEquals(120, weekend.remainingMinutes)
        noonOn(DayOfWeek.WEDNESDAY)
        // On a weekday the same settings give the plain 60 minutes.
        assertEquals(60, resolver.resolveStatus(null).effectiveLimitMinutes)
    }

    @Test
    fun cachedStartTimeWithAnOffsetCountsFromItsInstant() = runBlocking {
        // Half an hour ago, written three hours away from the device's zone.
        val deviceOffset = ZoneId.systemDefault().rules.getOffset(Instant.now()).totalSeconds
        // The other zone is three hours off, toward zero where that is possible. For example, a
        // device at +8 h (28800) gets +5 h (18000), and a device at 0 or below gets +3 h more,
        // which keeps the offset within range.
        val zone = ZoneOffset.ofTotalSeconds(deviceOffset + if (deviceOffset > 0) -10_800 else 10_800)
        // ISO text with the other zone's offset, e.g. 09:30+05:00 when the device's wall time is
        // 12:30 at +08:00.
        val start = OffsetDateTime.now(zone).minusMinutes(30).toString()
        // The start time is written into the stored flags, where a later resolve reads it as a
        // cached server value.
        layer.settingsDataStore.edit(FlagsWriter(false, "", 10, false, 0, 0, start, 0, 0L, null))
        val decision = resolver.resolveStatus(null)
        assertEquals(StatusSource.CACHED_FROM_SERVER, decision.source)
        // Thirty minutes comes out only if the start is counted from its instant; its wall time
        // alone would be three hours off.
        assertEquals(30, decision.sessionElapsedMinutes)
    }
}
