@file:JvmName("SetupComponents")
@file:JvmMultifileClass

package components

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.v_2
import app.permission.PermissionChecker
import app.permission.setup.LifecycleObserverEffect
import app.permission.setup.PermissionCardContent
import app.permission.setup.PermissionScreenContent

/** A card for one permission: title, required/recommended, on/off, description and, when off, the way to turn it on. */
@Composable
fun PermissionItem(title: String, required: Boolean, granted: Boolean, description: String, manualPath: String, onAction: () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val body = G.FacadeLambda.of(PermissionCardContent(description, granted, manualPath, onAction.asAction(), title, required))
        as @Composable ColumnScope.() -> Unit
    Card(Modifier.fillMaxWidth(), content = body)
}

/**
 * The permission guide (route permission_guide): a card per permission, read again whenever the app
 * comes back from the settings; [onContinue] once overlay or notifications are on, [onLater] (when
 * given) to skip.
 */
@Composable
fun PermissionGuideScreen(onContinue: () -> Unit, onLater: (() -> Unit)?) {
    val context = LocalContext.current
    val state = remember { mutableStateOf<Any>(PermissionChecker.read(context)) }
    val box = remember(state) { G.StateBox(state) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        box.value = PermissionChecker.read(context)
    }
    val owner = LocalLifecycleOwner.current
    DisposableEffect(owner) { LifecycleObserverEffect(v_2(owner), context, box).invoke(G.M_2(this)) as DisposableEffectResult }
    val body = PermissionScreenContent(context, d.f_2(launcher), onContinue.asAction(), onLater?.asAction(), box)
    @Suppress("UNCHECKED_CAST")
    TopBar("权限设置", onBack = null, content = G.FacadeLambda.of(body) as @Composable (PaddingValues) -> Unit)
}

private fun (() -> Unit).asAction(): K2.a_2<*> = this as? K2.a_2<*> ?: K2.a_2 { this() }
