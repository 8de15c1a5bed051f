@file:JvmName("ColorTokens")

package screens

import android.content.pm.PackageManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.data.model2.MembershipViewModel
import app.data.model2.SubscriptionScreenContent
import app.intercept.ui.InterceptInfo
import app.intercept.ui.MembershipPaywall

/**
 * The intercept screen's message: the lock's headline and explanation with the way out (the
 * unlock exam, or membership when that is required), centred on the whole screen. The primary
 * button takes the focus (remote control).
 */
@Composable
fun InterceptMessage(info: InterceptInfo, onGoToExam: () -> Unit, onShowMemberHint: () -> Unit) {
    val context = LocalContext.current
    val focus = remember { X.p_2() }
    val isTv = remember { context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK) }
    val body = MembershipPaywall(info, isTv, info.membershipRequired, action(onShowMemberHint), focus, action(onGoToExam))
    Box(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        @Suppress("UNCHECKED_CAST")
        (G.FacadeLambda.of(body) as @Composable () -> Unit)()
    }
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}

/** The membership purchase (the pay route's body) with a way back to the message. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MembershipScreen(onClose: () -> Unit, vm: MembershipViewModel) {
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

private fun action(block: () -> Unit): functions.Action<Any?> = object : functions.Action<Any?> {
    override fun invoke(): Any? = block()
}
