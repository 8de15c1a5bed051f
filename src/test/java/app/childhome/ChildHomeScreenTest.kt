/*
 * Runs the child home through MainActivity with a parent registered on the stub server a set time
 * ago, so the minutes on screen follow from that age.
 */
package app.childhome

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The child home (route child), as MainActivity opens it on a set-up device, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ChildHomeScreenTest : testing.AppTest() {
    @Test
    fun showsTheServersMinutesAndTrialAndEachButtonOpensItsRoute() {
        setUpDevice(sessionAgo = Duration.ofMinutes(20))
        launchMain()
        // Twenty minutes into the default 60-minute limit leaves 40, which is the first number
        // awaited once the screen has loaded.
        awaitText("40")
        rule.onAllNodesWithText("20 分钟")[0].assertExists() // the session and today's total
        rule.onNodeWithText("15 天").assertExists()
        // Each pair is a button and a text that only its target screen shows; pressBack returns to
        // the child home before the next button is clicked.
        for ((button, screen) in listOf("家长入口" to "家长验证", "价格 / 会员" to "开通会员", "提前答题赚时长" to "满分要求", "去开启拦截权限" to "权限设置")) {
            click(button)
            awaitText(screen)
            pressBack()
        }
        awaitText("家长入口")
    }

    @Test
    fun aUsedUpSessionShowsLockedWithItsReasonAndOpensTheExam() {
        // Two hours exceed the 60-minute limit, so the session is used up and the screen locks.
        setUpDevice(sessionAgo = Duration.ofHours(2))
        launchMain()
        awaitText("使用已受限")
        rule.onNodeWithText("本轮时间已用完").assertExists()
        click("立即答题解锁")
        awaitText("满分要求")
    }
}
