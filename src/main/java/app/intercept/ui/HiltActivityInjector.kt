/*
 * Registered as a context-available listener, this runs when the activity receives its context and
 * routes by kind to the matching entry point's inject method; any other kind does nothing.
 */
package app.intercept.ui

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.contextaware.OnContextAvailableListener
import app.navigation.ActivityEntryPoint
import com.garritec.app.intercept.InterceptActivity
import com.garritec.app.ui.MainActivity

/**
 * Hilt's activity injection hook: once the activity has a context, its fields are filled, once,
 * through the activity component. Kind 1 is MainActivity, kind 0 InterceptActivity.
 */
class HiltActivityInjector(private val activity: ComponentActivity, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (kind == 1) {
            // The cast fails if kind 1 is paired with any other activity class; kind 0 needs an
            // InterceptActivity in the same way.
            val main = activity as MainActivity
            // The injected flag on the activity turns repeat callbacks into no-ops, and it is set
            // before the inject call.
            if (!main.injected) {
                main.injected = true
                (main.generatedComponent() as ActivityEntryPoint).injectMainActivity(main)
            }
        } else if (kind == 0) {
            val screen = activity as InterceptActivity
            if (!screen.injected) {
                screen.injected = true
                (screen.generatedComponent() as InterceptEntryPoint).injectInterceptActivity(screen)
            }
        }
    }
}
