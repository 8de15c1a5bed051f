/*
 * Command-line entry point that starts the stub server, points the app at it through system
 * properties, and runs StartScreen under JUnitCore, so that MainActivity runs under Robolectric
 * outside a test task. StartScreen waits for the first texts and prints them. main then prints any
 * failure traces, stops the server, and exits with 0 on success or 1 otherwise.
 */
package start

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.garritec.app.ui.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import kotlin.system.exitProcess

/**
 * The start command: the stub server on the given port (default: a free one), then MainActivity
 * under Robolectric against it, printing the texts the screen shows.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        // With no argument the port is 0, which lets the server pick a free port. A non-numeric
        // argument fails in toInt before anything starts.
        val server = StubServer.start(args.firstOrNull()?.toInt() ?: 0)
        // Built from the port the server actually bound, which differs from the argument when that
        // is 0.
        System.setProperty("app.server.url", "http://127.0.0.1:${server.port()}/api/")
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val result = JUnitCore.runClasses(StartScreen::class.java)
        result.failures.forEach { println(it.trace) }
        server.stop()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Launches MainActivity and prints its texts once the start screen is shown. */
@RunWith(RobolectricTestRunner::class)
class StartScreen {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun show() {
        val anyText = hasText("", substring = true)
        // Waits up to 10 s for anyText to find a node in the unmerged tree, then waits for the
        // screen to settle.
        rule.waitUntil(10_000) { rule.onAllNodes(anyText, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        rule.waitForIdle()
        println("MainActivity shows:")
        // Unmerged nodes are read one by one, and each may hold several text values; all of them
        // are printed in tree order.
        rule.onAllNodes(anyText, useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .forEach { println("  $it") }
    }
}
