@file:JvmName("SetupComponents")
@file:JvmMultifileClass

package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/*
 * The kit's members that take a body, for the Java files that hand in a composable lambda object
 * (G.Lambda) rather than a Kotlin function type.
 */

@Suppress("UNCHECKED_CAST")
@Composable
fun SectionCard(title: String, modifier: Modifier?, content: G.Lambda) =
    SectionCard(title, modifier, content as @Composable ColumnScope.() -> Unit)

@Suppress("UNCHECKED_CAST")
@Composable
fun SectionPanel(title: String, modifier: Modifier?, content: G.Lambda) =
    SectionCard(title, modifier, content as @Composable ColumnScope.() -> Unit)

@Suppress("UNCHECKED_CAST")
@Composable
fun TopBar(title: String, modifier: Modifier = Modifier, onBack: (() -> Unit)?, actions: (@Composable () -> Unit)? = null, content: G.Lambda) =
    TopBar(title, modifier, onBack, null, content as @Composable (PaddingValues) -> Unit)
