/*
 * Reaches the permission guide from the child home with the overlay permission denied, then checks
 * the screen two ways. First, granting the overlay and resuming the activity turns the
 * missing-permission state into the ready state and enables the continue button, which leads to
 * the child home. Second, each 去开启 button starts its own intent, identified either by the
 * permission it requests or by its action.
 */
package components

import android.app.Activity
import android.provider.Settings
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** The permission guide (route permission_guide), as the child home's 去开启拦截权限 opens it on a set-up device. */
@RunWith(RobolectricTestRunner::class)
class PermissionGuideScreenTest : testing.AppTest() {
    private fun show() {
        // Denied before setup and launch, so that the child home offers 去开启拦截权限 and the guide
        // opens with the overlay missing.
        ShadowSettings.setCanDrawOverlays(false)
        setUpDevice()
        launchMain()
        click("去开启拦截权限")
        awaitText("权限设置")
    }

    @Test
    fun grantingTheOverlayAndResumingEnablesContinue() {
        show()
        rule.onNodeWithText("⚠️ 还差关键权限").assertExists()
        rule.onNodeWithText("请先开启悬浮窗或通知权限").performScrollTo().assertIsNotEnabled()
        ShadowSettings.setCanDrawOverlays(true)
        // Dropping to STARTED and back to RESUMED runs the activity's pause and resume, and only
        // then is the ready state awaited.
        scenario.moveToState(Lifecycle.State.STARTED)
        scenario.moveToState(Lifecycle.State.RESUMED)
        awaitText("✅ 拦截能力已就绪")
        rule.onAllNodesWithText("✅ 已开启")[0].assertExists()
        rule.onNodeWithText("权限已就绪，开始使用").performScrollTo().assertIsEnabled()
        click("权限已就绪，开始使用")
        awaitText("家长入口")
    }

    @Test
    fun eachCardButtonStartsItsIntent() {
        show()
        val buttons = rule.onAllNodesWithText("去开启")
        val count = buttons.fetchSemanticsNodes().size
        val opened = mutableListOf<String?>()
        lateinit var activity: Activity
        scenario.onActivity { activity = it }
        val started = shadowOf(activity)
        while (started.nextStartedActivity != null) Unit // what the child home started before
        // Each button is clicked in order and its one started intent is recorded. A permission
        // request is identified by its single requested name, and a settings screen by its action.
        repeat(count) { i ->
            buttons[i].performScrollTo().performClick()
            rule.waitForIdle()
            val intent = started.nextStartedActivity
            opened += intent?.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")?.single() ?: intent?.action
        }
        // The expected card order is overlay settings, then notification permission, then battery
        // optimisation exemption. Fewer than three buttons fails on the indexing.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, opened[0])
        assertEquals("android.permission.POST_NOTIFICATIONS", opened[1])
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, opened[2])
        assertTrue(opened.toString(), opened.none { it == null })
    }
}
