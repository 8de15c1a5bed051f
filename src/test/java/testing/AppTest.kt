/*
 * Base class for the app-level tests. One free port is chosen per class and given to ApiClient
 * before any test runs. Each test starts WorkManager and a stub server on that port. Afterwards it
 * closes the scenario, clears TimeLimitService's lock state, and stops the server. Subclasses call
 * setUpDevice for the set-up state and launchMain to open MainActivity, then use the await, click
 * and type helpers to drive screens by text while the main looper is advanced by hand.
 */
package testing

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.hilt.entrypoints.AppComponentImpl
import com.garritec.app.GarriTecApp
import com.garritec.app.data.remote.ApiClient
import com.garritec.app.domain.model.Role
import com.garritec.app.service.TimeLimitService
import com.garritec.app.ui.MainActivity
import java.time.Clock
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The app as a device runs it: GarriTecApp against the stub server, MainActivity launched on a fresh or set-up
 * device, driven by the texts its screens show.
 */
abstract class AppTest {
    /**
     * An empty compose rule launches nothing itself. Screens come from launchMain or from the
     * subclasses' own scenarios, and the rule only finds their nodes.
     */
    @get:Rule val rule = createEmptyComposeRule()

    val app: GarriTecApp = ApplicationProvider.getApplicationContext()
    val component get() = app.generatedComponent() as AppComponentImpl
    lateinit var server: StubServer
    lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun startServer() {
        startWorkManager(app)
        server = StubServer.start(port)
    }

    @After
    fun stopServer() {
        if (::scenario.isInitialized) scenario.close()
        // An exam unlock leaves the service a minute's grace; later tests must not inherit it.
        TimeLimitService.lastStartTime = 0L
        TimeLimitService.lockPending = false
        server.stop()
    }

    /**
     * What the setup wizard leaves: a parent registered [sessionAgo] ago (when the server's session starts), the
     * rules with [pin] on the server and stored, the device set up in [role]. The whole day is open and weekends are
     * not doubled, so what shows does not depend on when the test runs. Returns the account's user id.
     */
    fun setUpDevice(role: Role = Role.CHILD, pin: String? = PIN, sessionAgo: Duration = Duration.ZERO): Long = runBlocking {
        // Server time runs sessionAgo behind during registration only; Duration.ZERO leaves it
        // unchanged.
        server.setClock(Clock.offset(Clock.systemDefaultZone(), sessionAgo.negated()))
        val userId = app.tokenStore.register(PHONE, "secret1", "Mum").getOrThrow().userId
        // Set back to the real clock straight after, so every later request sees the present time.
        server.setClock(Clock.systemDefaultZone())
        // The app's start-up task may put the token it read before the registration back: read the stored one again.
        app.tokenStore.refreshToken()
        // Saves grade PRIMARY_5, a 60-minute session, 00:00 to 23:59, and no weekend doubling. A
        // two-hour sessionAgo exceeds these 60 minutes.
        app.childRepository.saveChildSettings(userId, "PRIMARY_5", 60, "00:00", "23:59", false, pin).getOrThrow()
        app.settingsDataStore.saveRole(role)
        app.settingsDataStore.setInitialized(true)
        userId
    }

    /** Launches MainActivity (closing the last launch) as the launcher does. */
    fun launchMain() {
        if (::scenario.isInitialized) scenario.close()
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    /** The system back of the launched MainActivity. */
    fun pressBack() = scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

    /** Runs the main looper, advancing its clock (the screens' timers run on it), until [done] holds. */
    fun awaitMain(done: () -> Boolean) {
        // Allows 20 s of wall-clock time. Each pass advances the looper 100 ms and sleeps at least
        // 5 ms, so at most 4000 passes run and looper time can move up to 400 s ahead.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /**
     * Matches the exact text unless substring is set, and fails with "timed out" if the text never
     * appears.
     */
    fun awaitText(text: String, substring: Boolean = false) =
        awaitMain { rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }

    /** Waits for the button [text], scrolls to it where it scrolls, and clicks it. */
    fun click(text: String) {
        awaitText(text)
        val node = rule.onNodeWithText(text)
        // performScrollTo needs a scrollable ancestor, so it is called only when one exists.
        // onNodeWithText also requires exactly one match.
        if (hasAnyAncestor(hasScrollAction()).matches(node.fetchSemanticsNode())) node.performScrollTo()
        node.performClick()
    }

    /**
     * Finds the editable field that carries label and replaces all its text, so typing twice
     * leaves only the second value.
     */
    fun type(label: String, text: String) =
        rule.onNode(hasSetTextAction() and hasText(label)).performScrollTo().performTextReplacement(text)

    /** The texts on the screen, in order. */
    fun texts(): List<String> = rule.onAllNodes(hasText("", substring = true), useUnmergedTree = true)
        .fetchSemanticsNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    companion object {
        const val PHONE = "13800000001"
        const val PIN = "1234"

        /** The app's server client is made with the app, before a test starts its server: so one port for all. */
        private val port = java.net.ServerSocket(0).use { it.localPort }

        @BeforeClass @JvmStatic
        fun serverAddress() {
            // Set before any test runs, so the client that is built with the app already targets
            // this port.
            ApiClient.baseUrlOverride = "http://127.0.0.1:$port/api/"
        }

        @AfterClass @JvmStatic
        fun noServerAddress() {
            ApiClient.baseUrlOverride = null
        }
    }
}
