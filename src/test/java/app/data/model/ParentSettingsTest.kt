package app.data.model

import android.app.Application
import android.os.Looper
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.intercept.ui.ActionRunner
import app.intercept.ui.ChildStatusResolver
import app.intercept.ui.InterceptManager
import app.navigation.NavRouteAction
import app.navigation.SettingsViewModel
import com.garritec.app.data.DataLayer
import com.garritec.app.data.remote.ApiClient
import com.garritec.app.domain.model.ChildSettings
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import parentlock.ParentLockScreen
import parentsettings.ParentSettingsScreen
import stubserver.StubServer

/** The parent PIN gate and the parent settings screens, with their real view models, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParentSettingsTest {
    private val rule = createComposeRule()

    private val registerActivity = testing.RegisterComponentActivity()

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

    /**
     * The child home's way in: child → PIN gate → settings, with stand-ins for the child home and setup;
     * the settings' four actions as the app's navigation graph gives them.
     */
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
                composable("parent_settings") {
                    val vm = remember { settingsViewModel() }
                    val to = remember { navigation.NavController(nav) }
                    val toChild = remember { ActionRunner(SettingsViewModel(layer.settingsDataStore, layer.authRepository), 1, to) }
                    ParentSettingsScreen({ NavRouteAction(to, 4).invoke() }, { toChild.invoke() },
                        { NavRouteAction(to, 5).invoke() }, { NavRouteAction(to, 6).invoke() }, vm)
                }
            }
        }
        rule.runOnIdle { nav.navigate("parent_pin") }
    }

    private fun settingsViewModel(): ParentSettingsViewModel {
        val app = ApplicationProvider.getApplicationContext<Application>()
        return ParentSettingsViewModel(
            app, layer.childRepository, layer.settingsDataStore, layer.authRepository,
            ChildStatusResolver(layer.childRepository, layer.settingsDataStore, layer.serverClock),
            InterceptManager(app), layer.serverClock,
        )
    }

    /** Through the gate (no PIN stored) to the loaded settings page. */
    private fun showSettings() {
        showGate()
        rule.onNodeWithText("验证并进入").performClick()
        awaitText(SAVE)
        // The server refresh fills the form again (after the local values), so edits wait for it.
        awaitText("本地时间与服务端一致")
    }

    private fun click(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    private fun type(label: String, text: String) =
        rule.onNode(hasSetTextAction() and hasText(label)).performScrollTo().performTextReplacement(text)

    private fun save() {
        click(SAVE)
        awaitText("已保存并同步到云端（本轮正在进行的计时不受影响）")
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
        awaitText(SAVE)
        assertEquals("parent_settings", nav.currentDestination?.route)
    }

    @Test
    fun withoutAStoredPinTheGateLetsTheParentIn() {
        showGate()
        rule.onNodeWithText("验证并进入").performClick()
        awaitText(SAVE)
    }

    @Test
    fun pinInputKeepsDigitsOnlyUpToSix() {
        val vm = ParentLockViewModel(layer.childRepository, layer.settingsDataStore)
        vm.onPinChange("12a3456789")
        assertEquals("123456", vm.uiStateFlow.value.pin)
    }

    @Test
    fun changedLimitAndWindowAreSavedToTheServer() {
        showSettings()
        click("1.5 小时")
        type("开始时间", "08:30")
        type("结束时间", "20:15")
        save()
        val remote = runBlocking { layer.api.childStatus(userId).data!!.settings }
        assertEquals(90, remote.sessionLimitMinutes)
        assertEquals("08:30", remote.availableStartTime)
        assertEquals("20:15", remote.availableEndTime)
    }

    @Test
    fun aNewPinIsTheOneTheNextGateAccepts() {
        showSettings()
        type("新 PIN（4~6 位数字）", "2468")
        save()
        rule.runOnIdle { nav.navigate("parent_pin") }
        enterPin("1357")
        awaitText("PIN 不正确，请重新输入")
        rule.onNodeWithText("清除输入").performClick()
        enterPin("2468")
        awaitText(SAVE)
        assertEquals("parent_settings", nav.currentDestination?.route)
    }

    @Test
    fun logOutReturnsToSetup() {
        showSettings()
        click("退出登录（需重新首次设置）")
        awaitText("setup")
        assertEquals("setup", nav.currentDestination?.route)
        val prefs = runBlocking { layer.settingsDataStore.settingsFlow.first() }
        assertFalse(prefs.initialized)
        // The stored token goes; the account stays.
        assertEquals("", prefs.token)
        assertEquals(userId, prefs.parentUserId)
    }

    @Test
    fun backToChildModeShowsTheChildHome() {
        showSettings()
        click("返回儿童模式")
        awaitText("child home")
        assertEquals("child", nav.currentDestination?.route)
    }

    /** The form check, through the view model alone. */
    @Test
    fun invalidFormIsRefusedBeforeSaving() {
        val vm = settingsViewModel()
        val end = System.currentTimeMillis() + 20_000
        while (vm.uiState.value.loading) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        fun edit(change: (ParentSettingsUiState) -> ParentSettingsUiState) { vm.uiState.value = change(vm.uiState.value) }
        edit { it.copy(startTime = "7点") }
        ParentLockAction(vm, 0).invoke()
        assertEquals("开始时间格式应为 HH:mm", vm.uiState.value.error)
        edit { it.copy(startTime = "09:00", endTime = "09:00", error = null) }
        ParentLockAction(vm, 0).invoke()
        assertEquals("可用时段起止时间不能相同", vm.uiState.value.error)
        edit { it.copy(endTime = "18:00", newPin = "12", error = null) }
        ParentLockAction(vm, 0).invoke()
        assertEquals("新 PIN 需为 4~6 位数字", vm.uiState.value.error)
        assertFalse(vm.uiState.value.saving)
    }

    companion object {
        private const val SAVE = "保存并同步到云端"
        private val count = AtomicInteger()
    }
}
