/*
 * Shows a masked PIN over a verify button in a padded full-width column; the caller owns the PIN
 * text, the enabled state and the submit action.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.ActionButton

/**
 * The entered [pin], masked, over the verify button: [enabled] while the PIN may be submitted, and
 * [onSubmit] on a click. Its restart lambda is app.data.model.PinScreenHost.
 */
@Composable
fun PinScreen(pin: String, enabled: Boolean, onSubmit: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // One bullet per character, so only the length shows: a 4-digit PIN renders as four
        // bullets, and an empty PIN as an empty line.
        Text("•".repeat(pin.length), style = MaterialTheme.typography.headlineMedium)
        ActionButton("验证并进入", onSubmit, enabled = enabled)
    }
}
