/*
 * Wraps content in MaterialTheme with Material 3's default dark or light scheme, chosen by
 * darkTheme on each composition; the return value of content is ignored.
 */
@file:JvmName("ColorPalette")
@file:JvmMultifileClass

package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/** The app's Material theme: the light or the dark colour scheme around [content]. */
@Composable
fun AppTheme(darkTheme: Boolean, content: @Composable () -> Any?) {
    MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme()) { content() }
}
