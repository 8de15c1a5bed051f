/*
 * Chooses a LockReason from the state's current code and starts the intercept activity for it.
 */
package app.childhome

import android.content.Context
import androidx.compose.runtime.State
import app.intercept.ui.InterceptStrategy
import app.intercept.ui.LockReason

/** Opens the intercept screen for the state's lock reason (the UI's stand-in for a silent service). */
object ResultNotifier {
    @JvmStatic
    fun notify(context: Context, state: State<ChildHomeUiState>) {
        // A code that matches no entry falls back to SERVER_LOCKED.
        val reason = LockReason.entries.firstOrNull { it.code == state.value.lockReasonCode } ?: LockReason.SERVER_LOCKED
        // Any exception from building the intent or starting the activity is swallowed, so notify
        // returns normally.
        runCatching { context.startActivity(InterceptStrategy.interceptIntent(context, reason)) }
    }
}
