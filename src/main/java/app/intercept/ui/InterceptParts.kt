/*
 * Small pieces of the intercept screen: plain text for its header, state factories and a setter
 * used as no-argument actions, window flags for showing above the lock screen, and a Back handler.
 */
package app.intercept.ui

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** What the intercept screen says: a headline, a line under it, and whether membership is the way out. */
class InterceptInfo(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val membershipRequired: Boolean,
)

/** The intercept screen's saveable flags start false (kinds 0, 1); kind 2 is the hidden exam exit. */
class StateInitializer(private val kind: Int) : functions.Action<Any?> {
    /**
     * Any kind other than 2 gets a new MutableState holding false on each call; kind 2 returns
     * Unit and holds no state.
     */
    override fun invoke(): Any? = if (kind == 2) Unit else mutableStateOf(false)
}

/** Closes (kind 0) or opens (kind 1) the membership screen. */
class StateSetter(private val state: Any, private val kind: Int) : functions.Action<Any?> {
    /**
     * The value written is the Boolean kind == 1, so every kind other than 1 closes the screen.
     */
    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = kind == 1
        return Unit
    }
}

/** Android 27+'s calls that show an activity above the lock screen and wake the display. */
object ActivityWindowFlags {
    @JvmStatic fun showWhenLocked(activity: Activity) = activity.setShowWhenLocked(true)

    @JvmStatic fun turnScreenOn(activity: Activity) = activity.setTurnScreenOn(true)
}

/** Swallows Back while enabled. */
class BlockingBackCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    /**
     * The empty body consumes Back while the callback is enabled; disabling it lets Back reach the
     * next callback or the activity.
     */
    override fun handleOnBackPressed() {}
}
