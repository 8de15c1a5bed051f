package components

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import app.setup.SetupViewModel
import com.garritec.app.data.DataLayer
import com.garritec.app.data.remote.ApiClient
import com.garritec.app.domain.model.Role
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The setup wizard (route setup) with its real view model against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SetupScreenTest {
    private val rule = createComposeRule()
    private val registerActivity = testing.RegisterComponentActivity()

    @get:Rule val rules: RuleChain = RuleChain.outerRule(registerActivity).around(rule)

    private lateinit var server: StubServer
    private lateinit var layer: DataLayer
    private var finished = false
    private val phone = "1380000%04d".format(count.incrementAndGet())

    @Before
    fun start() {
        server = StubServer.start(0)
        ApiClient.baseUrlOverride = "http://127.0.0.1:${server.port()}/api/"
        val context = ApplicationProvider.getApplicationContext<Application>()
        layer = DataLayer(context, "settings-setup-${count.get()}", "cache-setup-${count.get()}.db")
        val vm = SetupViewModel(context, layer.authRepository, layer.childRepository, layer.settingsDataStore)
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
            }
        }
        rule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { SetupScreen({ finished = true }, {}) }
        }
    }

    @After
    fun stop() {
        server.stop()
        ApiClient.baseUrlOverride = null
    }

    private fun type(label: String, text: String) = rule.onNodeWithText(label).performScrollTo().performTextReplacement(text)

    private fun click(label: String) {
        rule.onNodeWithText(label).performScrollTo().performClick()
        rule.waitForIdle()
    }

    private fun account(phone: String, password: String) {
        type("手机号", phone)
        type("密码", password)
        click("下一步：设置孩子使用规则")
    }

    private fun submit(pin: String = "1234") {
        type("4~6 位数字 PIN", pin)
        click("完成设置，进入儿童模式")
    }

    private fun awaitFinished() {
        val end = System.currentTimeMillis() + 20_000
        while (!finished) {
            check(System.currentTimeMillis() < end) { "timed out" }
            rule.waitForIdle()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun shows(text: String) = rule.onNodeWithText(text).performScrollTo().assertIsDisplayed()

    @Test
    fun registerStoresTheRulesLocallyAndOnTheServer() {
        account(phone, "secret1")
        click("2 小时")
        type("开始时间", "08:00")
        submit("4321")
        awaitFinished()
        runBlocking {
            val local = layer.settingsDataStore.settingsFlow.first()
            assertTrue(local.initialized)
            assertEquals(Role.CHILD, local.role)
            assertEquals(120, local.sessionLimitMinutes)
            assertEquals("08:00", local.availableStartTime)
            assertTrue(layer.settingsDataStore.verifyPin("4321"))
            val remote = layer.childRepository.syncServerTime(local.parentUserId.takeIf { it > 0 } ?: local.childUserId).getOrThrow().settings
            assertEquals(120, remote.sessionLimitMinutes)
            assertEquals("08:00", remote.availableStartTime)
        }
    }

    @Test
    fun existingAccountLogsIn() {
        runBlocking { layer.authRepository.register(phone, "secret1", "Mum").getOrThrow() }
        click("已有账号？直接登录")
        account(phone, "secret1")
        submit()
        awaitFinished()
        assertTrue(runBlocking { layer.settingsDataStore.settingsFlow.first().initialized })
    }

    @Test
    fun badInputShowsItsMessageAndStaysOnTheStep() {
        account("1380000000", "secret1")
        shows("请输入 11 位有效手机号")
        account(phone, "abcde")
        shows("密码至少 6 位")
        account(phone, "secret1")
        type("开始时间", "7点")
        submit()
        shows("可用开始时间格式应为 HH:mm，例如 07:00")
        type("开始时间", "21:00")
        submit()
        shows("可用时段起止时间不能相同")
        type("开始时间", "07:00")
        submit("123")
        shows("解锁 PIN 需为 4~6 位数字")
        shows("完成设置，进入儿童模式")
        assertTrue(!finished)
    }

    private companion object {
        val count = AtomicInteger()
    }
}
