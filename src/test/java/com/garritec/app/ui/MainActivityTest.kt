package com.garritec.app.ui

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.garritec.app.GarriTecApp
import com.garritec.app.domain.model.Role
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start path: MainActivity opens the setup wizard on a fresh install, the child home once set up. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun launchAndWaitFor(text: String) {
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun freshInstallShowsTheSetupWizardsFirstStep() {
        launchAndWaitFor("下一步：设置孩子使用规则")
    }

    @Test
    fun initializedChildShowsTheChildHome() {
        val app: GarriTecApp = ApplicationProvider.getApplicationContext()
        testing.startWorkManager(app)
        runBlocking {
            app.settingsDataStore.saveRole(Role.CHILD)
            app.settingsDataStore.setInitialized(true)
        }
        launchAndWaitFor("家长入口")
    }
}
