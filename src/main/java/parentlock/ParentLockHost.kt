/*
 * Shows the parent PIN gate: it takes the passed view model or a Hilt one, collects its UI state
 * into a remembered box, and hands that box, the view model, a once-remembered value from X.p_2()
 * and the verified callback to ParentLockContent. The resulting body becomes the TopBar content,
 * so the gate draws under the bar and its back button.
 */
@file:JvmName("ParentLockHost")

package parentlock

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.data.model.ParentLockContent
import app.data.model.ParentLockViewModel
import components.TopBar

/**
 * The parent PIN gate (route parent_pin): the PIN card of [ParentLockContent] under a top bar with
 * back ([onBack]); a PIN the store accepts calls [onVerified].
 */
@Composable
fun ParentLockScreen(onBack: () -> Unit, onVerified: () -> Unit, viewModel: ParentLockViewModel?) {
    // Null is what the navigation graph passes, so the Hilt-provided instance is the usual one.
    val vm = viewModel ?: tokens.hiltViewModel<ParentLockViewModel>()
    @Suppress("UNCHECKED_CAST")
    val collected = vm.uiState.collectAsState() as androidx.compose.runtime.State<Any?>
    // Keyed on the collected State object, so the box is rebuilt only when collectAsState returns
    // a different State, not on each new value.
    val state = remember(collected) { G.StateBox(collected) }
    val focusRequester = remember { X.p_2() }
    // Reuses onVerified when it already is a K2.Function0; otherwise wraps it in one that just
    // forwards the call.
    val verified = onVerified as? K2.Function0<*> ?: K2.Function0<Any?> { onVerified() }
    @Suppress("UNCHECKED_CAST")
    TopBar("家长验证", onBack = onBack,
        content = G.FacadeLambda.of(ParentLockContent(vm, focusRequester, verified, state, 1)) as @Composable (PaddingValues) -> Unit)
}
