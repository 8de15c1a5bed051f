/*
 * Walks the membership purchase from the child home: the prices shown, a yearly order that the app
 * cannot hand to a WeChat client, a paid callback sent straight to the stub server, and the status
 * query that turns the account into a member. The 2400 dp tall screen lays out more of the page at
 * once, and scrolling is still used where a line can sit lower. The order itself is checked
 * through the order repository, not only on screen.
 */
package app.data.model2

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import com.garritec.app.domain.model.OrderStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The pay route, as the child home's 价格 / 会员 opens it on a set-up device, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class PayScreenTest : testing.AppTest() {
    @Test
    fun yearlyOrderHandOffFailsWithoutWeChatAndTheServerCallbackMakesAMember() {
        setUpDevice()
        launchMain()
        click("价格 / 会员")

        // The prices of config/price and the trial of a new account.
        awaitText("¥99.00")
        rule.onNodeWithText("¥9.90").assertExists()
        rule.onNodeWithText("非会员").assertExists()
        rule.onNodeWithText("试用中").assertExists()

        // The yearly card, then the pay button: an order of that amount, and no WeChat app to take it.
        click("年付会员")
        // The pay button's text names the chosen plan and its amount, so it shows only after the
        // yearly card is selected.
        click("微信支付 ¥99.00（年付）")
        awaitText("未检测到微信客户端，请先安装微信")
        val texts = texts()
        // The order number is the text directly after its label in the list of texts on screen.
        val orderNo = texts[texts.indexOf("订单号") + 1]
        val order = runBlocking { component.data.orderRepository.getOrderStatus(orderNo).getOrThrow() }
        // Amounts are in hundredths of a yuan, so 9900 is the ¥99.00 shown.
        assertEquals(9900, order.amount)
        assertEquals(OrderStatus.PENDING, order.status)

        // The server is told the order is paid (the test's own callback); the status query polls
        // it, sees it paid and refreshes the membership line.
        assertTrue(runBlocking { component.data.orderRepository.mockPaidCallback(orderNo).getOrThrow() })
        // The query sees the paid order and refreshes the membership line, so the non-member label
        // goes.
        click("查询支付状态")
        awaitText("支付成功，年付会员已生效")
        rule.onNodeWithText("非会员").assertDoesNotExist()
        // The remaining-time line is scrolled into view before it is checked.
        rule.onNodeWithText("剩余", substring = true).performScrollTo().assertExists()
        click("返回")
        awaitText("家长入口")
    }
}
