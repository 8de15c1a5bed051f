/*
 * Draws one settings row whose whole area and switch both call onClick; the row shows checked but
 * never changes it itself.
 */
@file:JvmName("SettingsItems")

package settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A settings row: the label and a switch showing [checked]; a click on either runs [onClick] (opens the setting). */
@Composable
fun SettingsSwitchItem(label: String, checked: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, Modifier.weight(1f))
        // The switch's new value is ignored: toggling only runs onClick, so the switch flips only
        // when the caller passes a new checked value.
        Switch(checked, onCheckedChange = { onClick() })
    }
}
