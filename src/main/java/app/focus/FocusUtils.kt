/*
 * Small Compose helpers for remote-control focus: an effect that asks a requester for focus, a
 * modifier wrapper, and a border built from a packed colour. borderStroke reinterprets the Long's
 * bits as unsigned, so a packed Color value passes through unchanged.
 */
@file:JvmName("FocusUtils")

package app.focus

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Remote-control (D-pad) focus for the exam: moves the focus to [requester] whenever [key]
 * changes. A requester attached to nothing (no result, a question without options) is left alone.
 */
@Composable
fun requestFocus(requester: X.p_2, force: Boolean = false, key: Any?) {
    // The effect restarts whenever key or force changes, so flipping force asks for focus again
    // even with the same key; runCatching drops any exception from requestFocus instead of failing
    // the composition.
    LaunchedEffect(key, force) { runCatching { requester.requestFocus() } }
}

/** The option's modifier as a focus target; the clickable that follows it takes the focus. */
@Suppress("UNUSED_PARAMETER")
fun focusableModifier(composer: Any?, modifier: Modifier): S.Mod = S.Mod.of(modifier)

/** A border of [widthDp] dp in [color] (a packed Color). */
fun borderStroke(widthDp: Int, color: Long): BorderStroke = BorderStroke(widthDp.dp, Color(color.toULong()))
