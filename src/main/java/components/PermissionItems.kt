@file:JvmName("SetupComponents")
@file:JvmMultifileClass

package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.permission.setup.PermissionCardContent

/** A card for one permission: title, required/recommended, on/off, description and, when off, the way to turn it on. */
@Composable
fun PermissionItem(title: String, required: Boolean, granted: Boolean, description: String, manualPath: String, onAction: () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val body = G.FacadeLambda.of(PermissionCardContent(description, granted, manualPath, onAction as? K2.a_2<*> ?: K2.a_2 { onAction() }, title, required))
        as @Composable ColumnScope.() -> Unit
    Card(Modifier.fillMaxWidth(), content = body)
}
