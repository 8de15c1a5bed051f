/*
 * Builds the child home screen from ChildHomeViewModel's uiState. The state is wrapped in a
 * remembered box, and the nullable button callbacks are made non-null through orNoop. Both go to
 * the card content, which is then placed in a Scaffold. An ActionCallback runs on each resume, and
 * LockPromptDelay runs whenever the loading or locked flag changes. syncStatus hands a state to
 * ResultNotifier from outside the composable.
 */
@file:JvmName("ColorTokens")

package home

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.childhome.ActionCallback
import app.childhome.ChildHomeContent
import app.childhome.ChildHomeUiState
import app.childhome.ChildHomeViewModel
import app.childhome.LockPromptDelay
import app.childhome.ResultNotifier

/**
 * The child home: the status cards of [ChildHomeContent] in a scaffold. Each return to the screen
 * refreshes the status; while locked with the timer service silent, the intercept screen is opened
 * from here.
 */
@Composable
fun ChildHomeContent(
    onParentPin: (() -> Unit)?,
    onPay: (() -> Unit)?,
    onExam: (() -> Unit)?,
    onPermissionGuide: (() -> Unit)?,
    vm: ChildHomeViewModel,
) {
    val collected = vm.uiState.collectAsState()
    // The box is keyed on collected, so it is rebuilt only when collectAsState hands back a
    // different State object, not on every value change.
    val state = remember(collected) { G.StateBox(collected) }
    val context = LocalContext.current
    val focusRequester = remember { X.p_2() }
    // Leanback marks a TV device, and it cannot change while the app runs, so it is read once per
    // composition entry.
    val isTv = remember { context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK) }
    // Fires on each ON_RESUME of the hosting lifecycle, including the first one after the screen
    // enters composition.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { ActionCallback(vm, state, context, 0).c() }
    // Keyed on the two flags, the effect is cancelled and restarted when either changes, and it
    // ignores other state changes.
    LaunchedEffect(collected.value.loading, collected.value.locked) {
        @Suppress("UNCHECKED_CAST")
        with(LockPromptDelay(vm, state as State<ChildHomeUiState>, context)) { invoke() }
    }
    val body = ChildHomeContent(
        state, onExam.orNoop(), focusRequester, onPay.orNoop(), onPermissionGuide.orNoop(), isTv,
        onParentPin.orNoop(),
    )
    @Suppress("UNCHECKED_CAST")
    Scaffold(content = G.FacadeLambda.of(body) as @Composable (PaddingValues) -> Unit)
}

/**
 * A null callback becomes a Click with a null block, so its button does nothing instead of
 * throwing.
 */
private fun (() -> Unit)?.orNoop() = Click(this)

/** A button action under both names the card bodies cast it to. */
private class Click(private val block: (() -> Unit)?) : K2.Function0<Any?>, K2.a_2<Any?> {
    // invoke delegates here, so callers using either interface name run the same block and get
    // Unit back.
    override fun c(): Any? {
        block?.invoke()
        return Unit
    }

    override fun invoke(): Any? = c()
}

/** Opens the intercept screen from the UI when the timer service has not acted on the lock. */
fun syncStatus(context: Context, state: State<*>) {
    @Suppress("UNCHECKED_CAST")
    ResultNotifier.notify(context, state as State<ChildHomeUiState>)
}
