package home

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.navigation.NavRouteAction
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home route's two buttons, through the graph's navigation actions (ids 2 and 3). */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val rule = createComposeRule()

    /** The app's manifest does not declare the plain ComponentActivity the compose rule launches. */
    private val registerActivity = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<Application>()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }

    @get:Rule val rules: RuleChain = RuleChain.outerRule(registerActivity).around(rule)

    private fun clickOnHome(label: String): String? {
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "home") {
                composable("home") {
                    HomeScreen({ NavRouteAction(nav, 2).invoke() }, { NavRouteAction(nav, 3).invoke() }, null)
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
