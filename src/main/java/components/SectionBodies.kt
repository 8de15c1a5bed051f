@file:JvmName("SetupComponents")
@file:JvmMultifileClass

package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** [Section] for a Java body's card content (a remembered composable lambda, typed Object there). */
@Composable
fun Section(title: String, modifier: Modifier?, content: Any) = SectionCard(title, modifier, content)

/** [LabeledContent] for a Java body's content (a remembered composable lambda). */
@Composable
fun LabeledContent(title: String, modifier: Modifier?, content: composable.ComposableLambdaImpl) = SectionCard(title, modifier, content)
