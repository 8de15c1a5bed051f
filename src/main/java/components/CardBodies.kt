@file:JvmName("SetupComponents")
@file:JvmMultifileClass

package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** [SectionCard] for a Java body's card content (a remembered composable lambda, typed Object there). */
@Suppress("UNCHECKED_CAST")
@Composable
fun SectionCard(title: String, modifier: Modifier?, content: Any) =
    SectionCard(title, modifier, G.FacadeLambda.of(content) as @Composable ColumnScope.() -> Unit)
