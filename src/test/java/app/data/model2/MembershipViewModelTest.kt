package app.data.model2

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.garritec.app.data.DataLayer
import com.garritec.app.data.remote.ApiClient
import com.garritec.app.domain.model.OrderStatus
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.PaymentResult
import payment.PaymentResultBus
import stubserver.StubServer
import wxpay.WxPayLauncher

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MembershipViewModelTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        ApiClient.baseUrlOverride = "http://127.0.0.1:${server.port()}/api/"
    }

    @After
    fun stopServer() {
        server.stop()
        ApiClient.baseUrlOverride = null
    }

    /** Runs the main looper (advancing its clock) until [done] holds. */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    @Test
    fun yearlyOrderHandOffFailsWithoutWeChatAndTheServerCallbackMakesAMember() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val layer = DataLayer(context, "settings-pay", "cache-pay.db")
        runBlocking { layer.authRepository.register("13800000009", "secret1", "Dad").getOrThrow() }
        val vm = MembershipViewModel(layer.orderRepository, layer.childRepository, layer.settingsDataStore, WxPayLauncher(context))
        val state = { vm.uiState.value }

        // Prices and the trial of a new account.
        awaitMain { !state().loading }
        assertNull(state().error)
        assertEquals("9.90", state().monthlyYuan)
        assertEquals(9900, state().yearlyFen)
        assertTrue(state().trialRemainingDays > 0)
        assertEquals("NONE", state().membershipType)

        // The yearly card, then the pay button: an order of 9900 fen, and no WeChat app to take it.
        SubscriptionActionHandler(vm, 1).invoke()
        assertEquals("YEARLY", state().selectedProduct)
        SubscriptionActionHandler(vm, 2).invoke()
        awaitMain { state().error != null }
        assertFalse(state().paying)
        assertEquals("未检测到微信客户端，请先安装微信", state().error)
        val orderNo = state().orderNo
        val order = runBlocking { layer.orderRepository.getOrderStatus(orderNo).getOrThrow() }
        assertEquals(9900, order.amount)
        assertEquals(OrderStatus.PENDING, order.status)

        // The server is told the order is paid (the test's own callback); WeChat's answer on the bus
        // starts the polling, which sees it paid and refreshes the membership.
        assertTrue(runBlocking { layer.orderRepository.mockPaidCallback(orderNo).getOrThrow() })
        PaymentResultBus.publish(PaymentResult(true, 0, "支付成功，正在确认订单状态…"))
        awaitMain { state().orderStatus == OrderStatus.PAID && !state().paying }
        assertTrue(state().isMember)
        assertEquals("YEARLY", state().membershipType)
        assertEquals("支付成功，年付会员已生效", state().message)
        assertNull(state().error)
    }
}
