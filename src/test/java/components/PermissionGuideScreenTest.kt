package components

import android.app.Application
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

/** The permission guide (route permission_guide): status header, cards, continue, refresh on resume. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionGuideScreenTest {
    private val rule = createAndroidComposeRule<ComponentActivity>()
    private val registerActivity = testing.RegisterComponentActivity()

    @get:Rule val rules: RuleChain = RuleChain.outerRule(registerActivity).around(rule)

    private var continued = false

    private fun show() {
        ShadowSettings.setCanDrawOverlays(false)
        rule.setContent { PermissionGuideScreen({ continued = true }, null) }
    }

    @Test
    fun grantingTheOverlayAndResumingEnablesContinue() {
        show()
        rule.onNodeWithText("⚠️ 还差关键权限").assertExists()
        rule.onNodeWithText("请先开启悬浮窗或通知权限").performScrollTo().assertIsNotEnabled()
        ShadowSettings.setCanDrawOverlays(true)
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        rule.waitForIdle()
        rule.onNodeWithText("✅ 拦截能力已就绪").assertExists()
        rule.onAllNodesWithText("✅ 已开启")[0].assertExists()
        rule.onNodeWithText("权限已就绪，开始使用").performScrollTo().assertIsEnabled().performClick()
        assertTrue(continued)
    }

    @Test
    fun eachCardButtonStartsItsIntent() {
        show()
        val buttons = rule.onAllNodesWithText("去开启")
        val count = buttons.fetchSemanticsNodes().size
        val opened = mutableListOf<String?>()
        val activity = shadowOf(rule.activity)
        repeat(count) { i ->
            buttons[i].performScrollTo().performClick()
            rule.waitForIdle()
            val intent = activity.nextStartedActivity
            opened += intent?.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")?.single() ?: intent?.action
        }
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, opened[0])
        assertEquals("android.permission.POST_NOTIFICATIONS", opened[1])
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, opened[2])
        assertTrue(opened.toString(), opened.none { it == null })
    }
}
