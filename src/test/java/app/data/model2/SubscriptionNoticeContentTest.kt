/*
 * Composes two notice bodies and a score row directly inside a compose rule, with no app screen,
 * and finds their texts by node. The rules are chained so that testing.RegisterComponentActivity's
 * setup runs before the compose rule's and its teardown runs after it. currentComposer is passed
 * along explicitly at each call.
 */
package app.data.model2

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.exam.ui.ScoreText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Composes the first commit's Java composable bodies through the real runtime and finds their texts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscriptionNoticeContentTest {
    private val rule = createComposeRule()

    private val registerActivity = testing.RegisterComponentActivity()

    /**
     * outerRule wraps around, so registerActivity is set up first and torn down last.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(registerActivity).around(rule)

    @Test
    fun showsTrialEndedTextAndPurchaseNotes() {
        rule.setContent {
            MaterialTheme {
                Column {
                    D.E0_2.d(null, null, null, null, null, NoticeComposables.cardContent, currentComposer, 0, 0)
                    D.E0_2.d(null, null, null, null, null, NoticeComposables.sectionCardContent, currentComposer, 0, 0)
                }
            }
        }
        // The trial-ended sentence must match a whole node, while the payment note is matched as
        // part of a longer text.
        rule.onNodeWithText("试用期已结束。开通会员后即可继续使用，会员支持按月或按年续费。").assertExists()
        rule.onNodeWithText("支付由微信 App 支付完成", substring = true).assertExists()
    }

    @Test
    fun scoreRowEmitsItsLayoutNodeWithBothTexts() {
        rule.setContent {
            MaterialTheme {
                G.FacadeLambda(ScoreText(false, "第 1 题", "单选题", G.StateBox(mutableStateOf(false))))
                    .invoke(currentComposer, 0)
            }
        }
        // Both texts given to ScoreText must be in the composed tree.
        rule.onNodeWithText("第 1 题").assertExists()
        rule.onNodeWithText("单选题").assertExists()
    }
}
