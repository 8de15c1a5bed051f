/*
 * Builds ChildHomeViewModel by hand over a fresh DataLayer, with a stub server behind ApiClient,
 * and checks the loaded UI state: minutes, trial days, lock reason and service health. start must
 * run first, because it shifts the default zone and points ApiClient at the server before anything
 * reads the clock or calls out. setUp then registers a parent whose session began sessionAgo
 * earlier, and loaded builds a view model and polls until its state stops loading. The counter in
 * the companion gives each test its own settings and cache names, so stored state does not pass
 * from one test to the next.
 */
package app.childhome

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.intercept.ui.ChildStatusResolver
import app.intercept.ui.InterceptManager
import com.garritec.app.data.DataLayer
import com.garritec.app.data.remote.ApiClient
import com.garritec.app.service.TimeLimitService
import java.time.Clock
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChildHomeViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: StubServer
    /**
     * Saved so that stop can restore the zone that start replaces.
     */
    private val zone = TimeZone.getDefault()
    /**
     * The counter is incremented once per instance and count.get() reads the same value back, so
     * both names share a suffix, e.g. settings-3 and cache-3.db.
     */
    private val layer = DataLayer(app, "settings-${count.incrementAndGet()}", "cache-${count.get()}.db")

    @Before
    fun start() {
        // A zone where it is about noon, so the default window (07:00-21:00) is open whenever this runs.
        val utcNow = LocalTime.now(ZoneOffset.UTC).toSecondOfDay()
        // This is the offset in seconds, within -12 h to +12 h, that turns the current UTC time
        // into local noon. For example, at 15:00 UTC (54000) the sum is 43200 - 54000 + 43200 =
        // 32400, floorMod leaves 32400, and minus 43200 gives -10800, i.e. UTC-3, where it is
        // 12:00.
        val shift = Math.floorMod(12 * 3600 - utcNow + 12 * 3600, 24 * 3600) - 12 * 3600
        // Integer division truncates toward zero, so the offset becomes a multiple of 30 minutes
        // (e.g. -10799 becomes -9000) and local time ends up within half an hour of noon.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(shift / 1800 * 1800)))
        server = StubServer.start(0)
        ApiClient.baseUrlOverride = "http://127.0.0.1:${server.port()}/api/"
        // These timestamps are static on TimeLimitService and outlive a test, so they are zeroed
        // here; the staleness test writes its own values.
        TimeLimitService.lastInterceptCheckTime = 0L
        TimeLimitService.lastTickTime = 0L
    }

    @After
    fun stop() {
        server.stop()
        ApiClient.baseUrlOverride = null
        TimeZone.setDefault(zone)
    }

    /** A parent registered [sessionAgo] ago on the server, the device set up. */
    private fun setUp(sessionAgo: Duration) = runBlocking {
        // Registering while the server's clock runs sessionAgo behind makes the new session start
        // that long before now. The clock then returns to real time, so the elapsed minutes are
        // counted against the present.
        server.setClock(Clock.offset(Clock.systemDefaultZone(), sessionAgo.negated()))
        layer.authRepository.register("13800000001", "secret1", "Mum").getOrThrow()
        layer.settingsDataStore.setInitialized(true)
        server.setClock(Clock.systemDefaultZone())
    }

    private fun viewModel() = ChildHomeViewModel(
        app, layer.childRepository, layer.settingsDataStore,
        ChildStatusResolver(layer.childRepository, layer.settingsDataStore, layer.serverClock),
        InterceptManager(app), layer.serverClock, layer.tokenCache,
    )

    /**
     * Each call builds a new view model, so every state comes from its own load.
     */
    private fun loaded(): ChildHomeUiState = viewModel().also { awaitLoaded(it) }.uiState.value

    private fun awaitLoaded(vm: ChildHomeViewModel) {
        val deadline = System.currentTimeMillis() + 10_000
        // Idles the main looper so that posted work runs, and sleeps 20 ms between rounds so
        // background work can finish, for up to 10 seconds. The assertion afterwards reports a
        // load that never ended.
        while (vm.uiState.value.loading && System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertFalse("still loading", vm.uiState.value.loading)
    }

    @Test
    fun showsTheServersSessionAndTrial() {
        setUp(Duration.ofMinutes(20))
        val state = loaded()
        // Twenty of the 60 minutes used leaves 40, and serverSynced shows that these values came
        // from the server rather than from the local cache.
        assertEquals(20, state.sessionElapsedMinutes)
        assertEquals(40, state.remainingMinutes)
        assertEquals(60, state.effectiveLimitMinutes)
        assertEquals(15, state.trialRemainingDays)
        assertFalse(state.locked)
        assertTrue(state.serverSynced)
    }

    @Test
    fun sessionUsedUpOnTheServerShowsLockedWithItsReason() {
        setUp(Duration.ofHours(2))
        val state = loaded()
        assertTrue(state.locked)
        // The machine-readable code and the text shown to the child are separate fields, and both
        // are checked.
        assertEquals("TIME_EXHAUSTED", state.lockReasonCode)
        assertEquals("本轮时间已用完", state.lockReason)
    }

    @Test
    fun agesStalenessAndBatteryStateAreReadFromTheService() {
        setUp(Duration.ofMinutes(5))
        // Robolectric's shadow PowerManager reports this package as exempt from battery
        // optimisation, which the state should pass through.
        shadowOf(app.getSystemService(android.os.PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        val now = System.currentTimeMillis()
        // The last intercept check is 30 s old and the last tick 100 s old. The state reports them
        // as lastTickAgoSeconds and lastWakeupAgoSeconds respectively.
        TimeLimitService.lastInterceptCheckTime = now - 30_000
        TimeLimitService.lastTickTime = now - 100_000
        assertFalse(ChildHomeViewModel.isServiceStale())
        val state = loaded()
        // The ranges allow up to five seconds for the load between writing the times and reading
        // the state.
        assertTrue(state.lastTickAgoSeconds in 30..35)
        assertTrue(state.lastWakeupAgoSeconds in 100..105)
        assertTrue(state.batteryOptimizationIgnored)
        // A check 61 s old counts as stale where one 30 s old did not, so the cut-off lies between
        // those two ages.
        TimeLimitService.lastInterceptCheckTime = now - 61_000
        assertTrue(ChildHomeViewModel.isServiceStale())
    }

    /**
     * JUnit makes a new instance per test, so the counter lives in the companion to keep growing
     * across tests.
     */
    private companion object {
        val count = AtomicInteger()
    }
}
