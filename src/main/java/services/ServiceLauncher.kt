/*
 * Exposes ensureServiceStarted as a static, Java-callable start for the parent's restart button.
 */
package services

import android.content.Context
import com.garritec.app.service.ensureServiceStarted

/** Starts the timer service (the parent's "restart the timer" button). */
object ServiceLauncher {
    @JvmStatic
    fun start(context: Context) = ensureServiceStarted(context)
}
