/*
 * Puts a View made by the caller's factory into Compose through AndroidView, casting the untyped
 * callbacks to the function types AndroidView expects.
 */
@file:JvmName("a_2")

package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable

/** AndroidView(factory, modifier, onReset, onRelease, update) for views made by the files' callbacks. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun a(factory: Any, modifier: Any?, onReset: Any?, onRelease: Any?, update: Any?) {
    AndroidView(
        factory = factory as (Context) -> View,
        modifier = S.Mod.unwrap(modifier),
        onReset = onReset as ((View) -> Unit)?,
        onRelease = (onRelease ?: NoOp) as (View) -> Unit,
        update = (update ?: NoOp) as (View) -> Unit,
    )
}

/**
 * Replaces a null onRelease or update, which are cast to non-null function types; a null onReset
 * is passed through as it is.
 */
private val NoOp: (View) -> Unit = {}
