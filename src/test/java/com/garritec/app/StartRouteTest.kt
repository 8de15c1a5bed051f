/*
 * Reads the start destination from SettingsViewModel, taken from the application component's
 * view-model map, once its state becomes ReadyState. A fresh install goes to setup. An initialized
 * device goes to the child home or the parent home by its saved role, which is written before the
 * view model is fetched.
 */
package com.garritec.app

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.hilt.entrypoints.AppComponentImpl
import app.navigation.NavRoute
import app.navigation.ReadyState
import app.navigation.SettingsViewModel
import com.garritec.app.domain.model.Role
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start route through the application's component and Hilt's view-model map. */
@RunWith(RobolectricTestRunner::class)
class StartRouteTest {
    private val app: GarriTecApp = ApplicationProvider.getApplicationContext()

    private fun startRoute(): NavRoute {
        val component = app.generatedComponent() as AppComponentImpl
        val vm = component.viewModelMap()[SettingsViewModel::class.java]!!.get() as SettingsViewModel
        val deadline = System.currentTimeMillis() + 10_000
        // Idles the main looper so the view model's loading work runs, up to a 10-second deadline.
        while (vm.uiState.value !is ReadyState && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // If the deadline passes before ReadyState, the cast throws and the test fails.
        return (vm.uiState.value as ReadyState).destination
    }

    @Test
    fun freshInstallStartsAtSetup() {
        assertEquals(NavRoute.SETUP, startRoute())
    }

    /** The start route of a device set up in [role]. */
    private fun startRouteSetUpAs(role: Role): NavRoute {
        testing.startWorkManager(app)
        runBlocking {
            // The role and the initialized flag are both written before startRoute fetches the
            // view model and reads them.
            app.settingsDataStore.saveRole(role)
            app.settingsDataStore.setInitialized(true)
        }
        return startRoute()
    }

    @Test
    fun initializedChildStartsAtChildHome() {
        assertEquals(NavRoute.CHILD, startRouteSetUpAs(Role.CHILD))
    }

    @Test
    fun initializedParentStartsAtHome() {
        assertEquals(NavRoute.HOME, startRouteSetUpAs(Role.PARENT))
    }
}
