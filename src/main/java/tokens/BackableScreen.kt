/*
 * Fills the screen with a padded column that centres a single back button both ways; the caller's
 * modifier comes first, and fillMaxSize and padding apply on top of it.
 */
@file:JvmName("ColorTokens")
@file:JvmMultifileClass

package tokens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A screen whose only action is back. */
@Composable
fun BackableScreen(onBack: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The click goes straight to onBack; nothing here navigates by itself.
        Button(onClick = onBack) { Text("返回") }
    }
}
