@file:JvmName("ColorTokens")
@file:JvmMultifileClass

package screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.data.model2.MembershipViewModel
import app.data.model2.SubscriptionScreenContent

/** The membership purchase (the pay route's body) with a way back; by default the owner's view model. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MembershipScreen(onClose: () -> Unit, vm: MembershipViewModel = viewModel()) {
    val collected = vm.uiState.collectAsState()
    val state = remember(collected) { G.StateBox(collected) }
    val focus = remember { X.p_2() }
    val body = SubscriptionScreenContent(state, vm, focus)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("开通会员") },
                navigationIcon = { IconButton(onClick = onClose) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") } },
            )
        },
        @Suppress("UNCHECKED_CAST")
        content = G.FacadeLambda.of(body) as @Composable (PaddingValues) -> Unit,
    )
}
