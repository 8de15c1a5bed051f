/*
 * Shows the lock message centred on the whole screen. A MembershipPaywall body is built from the
 * info, a TV check and the two callbacks wrapped as actions, then invoked as a composable inside a
 * padded background Box. A one-shot effect moves the focus to the primary button.
 */
@file:JvmName("ColorTokens")
@file:JvmMultifileClass

package screens

import android.content.pm.PackageManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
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
    // Remembered so that the body and the effect below share one instance across recompositions.
    val focus = remember { X.p_2() }
    // Leanback marks a TV device; the package manager is asked once, while the message stays in
    // composition.
    val isTv = remember { context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK) }
    val body = MembershipPaywall(info, isTv, info.membershipRequired, action(onShowMemberHint), focus, action(onGoToExam))
    Box(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        @Suppress("UNCHECKED_CAST")
        (G.FacadeLambda.of(body) as @Composable () -> Unit)()
    }
    // Keyed on Unit, so it runs once when the message enters composition; runCatching drops any
    // exception from requestFocus.
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}

/**
 * Adapts a Kotlin lambda to the facade's Action; invoke returns whatever block returns, which is
 * Unit here.
 */
private fun action(block: () -> Unit): functions.Action<Any?> = object : functions.Action<Any?> {
    override fun invoke(): Any? = block()
}
