/*
 * Shows the role chooser as a column with a heading and two full-width buttons. One passes control
 * to onChildMode and the other to onParentSettings, and the screen keeps no state of its own.
 */
package home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The role entry: child mode, or the parent settings. */
@Composable
fun HomeScreen(onChildMode: () -> Unit, onParentSettings: () -> Unit, modifier: Modifier?) {
    // A null modifier falls back to the empty Modifier. spacedBy with CenterVertically puts 16dp
    // between the items and centres the whole group vertically.
    Column(
        (modifier ?: Modifier).fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("请选择使用模式", style = MaterialTheme.typography.headlineSmall)
        Button(onClick = onChildMode, modifier = Modifier.fillMaxWidth()) { Text("进入儿童模式") }
        OutlinedButton(onClick = onParentSettings, modifier = Modifier.fillMaxWidth()) { Text("家长设置") }
    }
}
