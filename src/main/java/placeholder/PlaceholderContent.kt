/*
 * Roots the app's UI. Until SettingsViewModel's state is a ReadyState it shows only a centred
 * progress indicator. After that it builds a NavHost that starts at the route the ready state
 * names. Every destination body goes through content, which casts a facade-lambda object to
 * navigation-compose's destination type. Setup, home, child and exam share NavGraphContent and are
 * told apart by an index, while parent_settings gets the same SettingsViewModel through
 * MainNavHost.
 */
@file:JvmName("PlaceholderContent")

package placeholder

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import components.PermissionGuideScreen
import app.data.model2.PayScreen
import app.navigation.MainNavHost
import app.navigation.NavGraphContent
import app.navigation.ReadyState
import app.navigation.SettingsViewModel
import parentlock.ParentLockScreen

/** The route of the home (role entry) screen. */
const val HOME_ROUTE = "home"

/**
 * The app's root: a progress indicator until [SettingsViewModel] knows the start route, then the
 * navigation graph starting there.
 */
@Composable
fun Placeholder(modifier: Modifier?) {
    // Scoped to the nearest ViewModelStoreOwner, so the same instance survives recompositions.
    val viewModel: SettingsViewModel = viewModel()
    val state by viewModel.uiState.collectAsState()
    // Any state that isn't a ReadyState counts as still loading.
    val ready = state as? ReadyState
    if (ready == null) {
        Box((modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    } else {
        // Created only in the ready branch, so the back stack starts once the start route is
        // known.
        val nav = rememberNavController()
        NavHost(nav, startDestination = ready.destination.route, modifier = modifier ?: Modifier) {
            // Indexes 0 to 3 select the setup, home, child and exam bodies of NavGraphContent.
            composable("setup", content = screen(nav, 0))
            composable(HOME_ROUTE, content = screen(nav, 1))
            composable("child", content = screen(nav, 2))
            composable("exam", content = screen(nav, 3))
            composable("parent_settings", content = content(MainNavHost(navigation.NavController(nav), viewModel)))
            composable("parent_pin") {
                // A PIN let through opens the settings in the gate's place.
                ParentLockScreen({ nav.popBackStack() }, {
                    nav.navigate("parent_settings") { popUpTo("parent_pin") { inclusive = true } }
                }, null)
            }
            composable("pay") { PayScreen({ nav.popBackStack() }) }
            // Both callbacks of the permission guide only pop back.
            composable("permission_guide") { PermissionGuideScreen({ nav.popBackStack() }, { nav.popBackStack() }) }
        }
    }
}

/**
 * Wraps the NavHostController in navigation.NavController before NavGraphContent gets it.
 */
private fun screen(nav: NavHostController, index: Int) = content(NavGraphContent(navigation.NavController(nav), index))

/** A destination body written against the composer facade, as navigation-compose calls it. */
@Suppress("UNCHECKED_CAST")
private fun content(body: Any): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    G.FacadeLambda.of(body) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
