/*
 * Builds the parent settings page. It resolves the view model, collects its UI state and registers
 * two activity-result launchers whose results go to ParentLockCallback with kinds 0 and 1. A
 * LifecycleCallback observer stays on the current lifecycle owner while the page is in
 * composition. A LaunchedEffect keyed on the state's loggedOut flag runs OnVerifiedCoroutine with
 * onLoggedOut. The launchers, context, view model and the pay and back-to-child callbacks all go
 * into SettingsScreenContent, whose body becomes the TopBar content.
 */
package parentsettings

import activity.ActivityLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.data.model.LifecycleCallback
import app.data.model.OnVerifiedCoroutine
import app.data.model.ParentLockCallback
import app.data.model.ParentSettingsUiState
import app.data.model.ParentSettingsViewModel
import app.data.model.SettingsScreenContent
import components.TopBar
import kotlinx.coroutines.CoroutineScope

/**
 * The parent settings page (route parent_settings, 家长中心): the cards of [SettingsScreenContent]
 * under a top bar with back ([onBack]). [onBackToChild] is its "返回儿童模式", [onOpenPay] the buy
 * button; after a log out [onLoggedOut] leads to the first-time setup. Permissions are read again
 * on every return to the page and after each settings screen or permission request it opens.
 */
@Composable
fun ParentSettingsScreen(
    onBack: () -> Unit,
    onBackToChild: () -> Unit,
    onOpenPay: () -> Unit,
    onLoggedOut: () -> Unit,
    viewModel: ParentSettingsViewModel?,
) {
    // Null falls back to the Hilt-scoped instance.
    val vm = viewModel ?: tokens.hiltViewModel<ParentSettingsViewModel>()
    @Suppress("UNCHECKED_CAST")
    val collected = vm.uiState.collectAsState() as androidx.compose.runtime.State<Any?>
    // Rebuilt only when collectAsState hands back a different State object.
    val state = remember(collected) { G.StateBox(collected) }
    val focusRequester = remember { X.p_2() }
    val context = LocalContext.current
    // rememberLauncherForActivityResult keeps this registration across recompositions; whatever
    // the started settings screen returns goes to the view model through kind 0.
    val settingsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        ParentLockCallback(vm, 0).invoke(it)
    }
    // The granted Boolean of a permission request reaches the view model through kind 1.
    val notifierLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        ParentLockCallback(vm, 1).invoke(it)
    }
    val owner = LocalLifecycleOwner.current
    // Keyed on owner and vm, so if either changes, onDispose removes the old observer before a new
    // one is added and no observer stays on a stale lifecycle.
    DisposableEffect(owner, vm) {
        val observer = LifecycleCallback(0, vm)
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
    // Read on every recomposition; the state is taken to be a ParentSettingsUiState.
    val loggedOut = (collected.value as ParentSettingsUiState).loggedOut
    // Runs once on first composition and again each time loggedOut changes, cancelling the
    // previous run first.
    LaunchedEffect(loggedOut) {
        @Suppress("UNCHECKED_CAST")
        (OnVerifiedCoroutine(onLoggedOut.asK2(), state, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    val body = SettingsScreenContent(
        state, vm, focusRequester, ActivityLauncher(settingsLauncher), context, ActivityLauncher(notifierLauncher),
        onOpenPay.asFunctions(), onBackToChild.asFunctions(),
    )
    @Suppress("UNCHECKED_CAST")
    TopBar("家长中心", onBack = onBack, content = G.FacadeLambda.of(body) as @Composable (PaddingValues) -> Unit)
}

/**
 * Reuses the lambda when it already implements K2.Function0, otherwise wraps it in one that calls
 * it; asFunctions below does the same for functions.Function0.
 */
private fun (() -> Unit).asK2(): K2.Function0<*> = this as? K2.Function0<*> ?: K2.Function0<Any?> { this() }

private fun (() -> Unit).asFunctions(): functions.Function0<*> = this as? functions.Function0<*> ?: functions.Function0<Any?> { this() }
