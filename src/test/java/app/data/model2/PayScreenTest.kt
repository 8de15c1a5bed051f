package app.data.model2

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import app.hilt.entrypoints.AppComponentImpl
import com.garritec.app.GarriTecApp
import com.garritec.app.data.remote.ApiClient
import com.garritec.app.domain.model.OrderStatus
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import theme.AppTheme

/** The pay route's screen with the app's own view model, against the stub server, driven by its texts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GarriTecApp::class, qualifiers = "w400dp-h2400dp")
class PayScreenTest {
    private val rule = createComposeRule()

    private val registerActivity = testing.RegisterComponentActivity()

    @get:Rule val rules: RuleChain = RuleChain.outerRule(registerActivity).around(rule)

    private val app: GarriTecApp = ApplicationProvider.getApplicationContext()
    private val component get() = app.componentManager.generatedComponent() as AppComponentImpl

    /** A view-model owner whose factory is the app's (what Hilt's factory hands out). */
    private val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
        override val viewModelStore = ViewModelStore()
        override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = component.viewModelMap().getValue(modelClass).get() as T
        }
    }

    /** Runs the main looper (advancing its clock) until [text] shows. */
    private fun awaitText(text: String) {
        val end = System.currentTimeMillis() + 30_000
        while (rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $text" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    @Test
    fun yearlyOrderHandOffFailsWithoutWeChatAndTheServerCallbackMakesAMember() {
        val server = StubServer.start(port)
        try {
            runBlocking { app.tokenStore.register("13800000009", "secret1", "Dad").getOrThrow() }
            var backs = 0
            rule.setContent {
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { AppTheme(false) { PayScreen({ backs++ }) } }
            }

            // The prices of config/price and the trial of a new account.
            awaitText("¥99.00")
            rule.onNodeWithText("¥9.90").assertExists()
            rule.onNodeWithText("非会员").assertExists()
            rule.onNodeWithText("试用中").assertExists()

            // The yearly card, then the pay button: an order of that amount, and no WeChat app to take it.
            rule.onNodeWithText("年付会员").performClick()
            rule.onNodeWithText("微信支付 ¥99.00（年付）").performScrollTo().performClick()
            awaitText("未检测到微信客户端，请先安装微信")
            val vm = ViewModelProvider(owner)[MembershipViewModel::class.java]
            val orderNo = vm.uiState.value.orderNo
            rule.onNodeWithText(orderNo).performScrollTo().assertExists()
            val order = runBlocking { component.data.orderRepository.getOrderStatus(orderNo).getOrThrow() }
            assertEquals(9900, order.amount)
            assertEquals(OrderStatus.PENDING, order.status)

            // The server is told the order is paid (the test's own callback); the status query polls
            // it, sees it paid and refreshes the membership line.
            assertTrue(runBlocking { component.data.orderRepository.mockPaidCallback(orderNo).getOrThrow() })
            rule.onNodeWithText("查询支付状态").performScrollTo().performClick()
            awaitText("支付成功，年付会员已生效")
            rule.onNodeWithText("非会员").assertDoesNotExist()
            rule.onNodeWithText("剩余", substring = true).assertExists()
            rule.onNodeWithText("返回").performClick()
            assertEquals(1, backs)
        } finally {
            server.stop()
        }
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
}
