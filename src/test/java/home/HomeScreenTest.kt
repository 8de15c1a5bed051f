package home

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.navigation.NavRouteAction
import navigation.NavController
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home route's two buttons, through the graph's navigation actions (ids 2 and 3). */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val rule = createComposeRule()

    private val registerActivity = testing.RegisterComponentActivity()

    @get:Rule val rules: RuleChain = RuleChain.outerRule(registerActivity).around(rule)

    private fun clickOnHome(label: String): String? {
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "home") {
                composable("home") {
                    HomeScreen({ NavRouteAction(NavController(nav), 2).invoke() }, { NavRouteAction(NavController(nav), 3).invoke() }, null)
                }
                composable("child") { Text("child") }
                composable("parent_settings") { Text("parent_settings") }
            }
        }
        rule.onNodeWithText(label).performClick()
        rule.waitForIdle()
        return nav.currentDestination?.route
    }

    @Test
    fun childModeGoesToChild() {
        assertEquals("child", clickOnHome("进入儿童模式"))
    }

    @Test
    fun parentSettingsGoesToParentSettings() {
        assertEquals("parent_settings", clickOnHome("家长设置"))
    }
}
