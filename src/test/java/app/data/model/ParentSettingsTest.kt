package app.data.model

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.garritec.app.data.DataLayer
import com.garritec.app.data.remote.ApiClient
import com.garritec.app.domain.model.ChildSettings
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import parentlock.ParentLockScreen
import stubserver.StubServer

/** The parent PIN gate and the parent settings screens, with their real view models, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParentSettingsTest {
    private val rule = createComposeRule()

    /** The app's manifest does not declare the plain ComponentActivity the compose rule launches. */
    private val registerActivity = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<Application>()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }

    @get:Rule val rules: RuleChain = RuleChain.outerRule(registerActivity).around(rule)

    private lateinit var server: StubServer
    private lateinit var layer: DataLayer
    private lateinit var nav: NavHostController
    private var userId = 0L

    @Before
    fun start() {
        server = StubServer.start(0)
        ApiClient.baseUrlOverride = "http://127.0.0.1:${server.port()}/api/"
        val n = count.incrementAndGet()
        layer = DataLayer(ApplicationProvider.getApplicationContext(), "settings-parent-$n", "cache-parent-$n.db")
        userId = runBlocking { layer.authRepository.register("1370000000$n", "secret1", "Mum").getOrThrow().userId }
    }

    @After
    fun stop() {
        server.stop()
        ApiClient.baseUrlOverride = null
    }

    /** The child home's way in: child → PIN gate → settings, with stand-ins for the child home and setup. */
    private fun showGate() {
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "child") {
                composable("child") { Text("child home") }
                composable("setup") { Text("setup") }
                composable("parent_pin") {
                    val vm = ParentLockViewModel(layer.childRepository, layer.settingsDataStore)
                    ParentLockScreen({ nav.popBackStack() }, {
                        nav.navigate("parent_settings") { popUpTo("parent_pin") { inclusive = true } }
                    }, vm)
                }
                composable("parent_settings") { Text("parent settings") }
            }
        }
        rule.runOnIdle { nav.navigate("parent_pin") }
    }

    private fun awaitText(text: String) = rule.waitUntil(20_000) {
        rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun enterPin(pin: String) {
        rule.onNode(hasSetTextAction() and hasText("PIN")).performTextInput(pin)
        rule.onNodeWithText("验证并进入").performClick()
    }

    @Test
    fun wrongPinIsRefusedAndTheRightOneOpensTheSettings() {
        runBlocking { layer.settingsDataStore.saveSettings(ChildSettings(), "2468") }
        showGate()
        enterPin("1357")
        awaitText("PIN 不正确，请重新输入")
        assertEquals("parent_pin", nav.currentDestination?.route)
        rule.onNodeWithText("清除输入").performClick()
        enterPin("2468")
        awaitText("parent settings")
        assertEquals("parent_settings", nav.currentDestination?.route)
    }

    @Test
    fun withoutAStoredPinTheGateLetsTheParentIn() {
        showGate()
        rule.onNodeWithText("验证并进入").performClick()
        awaitText("parent settings")
    }

    @Test
    fun pinInputKeepsDigitsOnlyUpToSix() {
        val vm = ParentLockViewModel(layer.childRepository, layer.settingsDataStore)
        vm.onPinChange("12a3456789")
        assertEquals("123456", vm.uiStateFlow.value.pin)
    }

    companion object {
        private val count = AtomicInteger()
    }
}
