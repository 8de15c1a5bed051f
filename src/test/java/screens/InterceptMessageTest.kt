/*
 * Composes InterceptMessage on its own inside AppTheme, with counters in place of its exam and
 * membership callbacks, and checks which buttons it offers and which callback each click reaches.
 * It runs on a plain Application, so the app's own application class is not created.
 */
package screens

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.intercept.ui.InterceptInfo
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import theme.AppTheme

/** The intercept screen's message, composed on its own. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterceptMessageTest {
    private val rule = createComposeRule()

    private val registerActivity = testing.RegisterComponentActivity()

    /**
     * registerActivity is the outer rule, so it applies before the compose rule starts its
     * activity.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(registerActivity).around(rule)

    private var exams = 0
    private var memberships = 0

    private fun show(info: InterceptInfo) = rule.setContent {
        AppTheme(false) { InterceptMessage(info, { exams++ }, { memberships++ }) }
    }

    @Test
    fun showsTheReasonAndStartsTheExam() {
        show(InterceptInfo("本轮时间已用完", "完成试卷答题并取得满分，即可继续使用。", false))
        rule.onNodeWithText("本轮时间已用完").assertExists()
        rule.onNodeWithText("完成试卷答题并取得满分，即可继续使用。").assertExists()
        rule.onNodeWithText("开始答题解锁").performClick()
        assertEquals(1, exams)
        assertEquals(0, memberships)
    }

    @Test
    fun membershipRequiredOffersMembershipWithBlankTextsFilledIn() {
        // Blank title and message texts are replaced by the screen's own defaults, and the true
        // flag switches the screen to membership buttons.
        show(InterceptInfo("", "", true))
        rule.onNodeWithText("使用时间已到").assertExists()
        rule.onNodeWithText("开通会员后可继续使用。").assertExists()
        rule.onNodeWithText("开通会员").performClick()
        rule.onNodeWithText("已开通？重新检查").performClick()
        // Both membership buttons call the membership callback once each, and no exam button is
        // offered.
        assertEquals(2, memberships)
        assertEquals(0, exams)
        rule.onNodeWithText("开始答题解锁").assertDoesNotExist()
    }
}
