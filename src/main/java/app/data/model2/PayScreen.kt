/*
 * Two composables for the membership purchase route. PayScreen needs a ViewModelStoreOwner in the
 * composition and, when no view model is passed, obtains one from that owner before handing over
 * to MembershipPage. MembershipPage collects the view model's uiState and builds the screen body
 * from that state, the view model and a remembered focus value. It places the body in a Scaffold
 * under a top bar titled 开通会员 with a 返回 button.
 */
@file:JvmName("PayScreenKt")

package app.data.model2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

/** The pay route: the membership screen with the destination's view model (Hilt's factory) unless one is given. */
@Composable
fun PayScreen(onBack: () -> Unit, viewModel: MembershipViewModel? = null) {
    // With no owner in the composition, checkNotNull throws IllegalStateException with this
    // message.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    MembershipPage(onBack, viewModel ?: viewModel(owner, factory = G1.A_2.l(owner, currentComposer)))
}

/**
 * The membership purchase: the membership status, the plans with their prices, WeChat pay, the
 * order and the purchase notes, under a top bar with a way back ([onClose]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MembershipPage(onClose: () -> Unit, vm: MembershipViewModel) {
    val collected = vm.uiState.collectAsState()
    // Keyed on the collected State object, so the box is rebuilt only when collectAsState hands
    // back a different State, not on every value change.
    val state = remember(collected) { G.StateBox(collected) }
    val focus = remember { X.p_2() }
    @Suppress("UNCHECKED_CAST")
    val body = remember(state, vm, focus) {
        G.FacadeLambda.of(SubscriptionScreenContent(state, vm, focus)) as @Composable (PaddingValues) -> Unit
    }
    Scaffold(
        topBar = { TopAppBar(title = { Text("开通会员") }, navigationIcon = { TextButton(onClose) { Text("返回") } }) },
        content = body,
    )
}
