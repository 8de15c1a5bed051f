/*
 * Registers the app-wide network-change receiver once at start-up on the Application context, so
 * the receiver lives as long as the process.
 */
package startup

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import com.garritec.app.service.NetworkChangeReceiver

/**
 * Start-up registrations on the main thread: the network-change receiver, which apps targeting
 * API 24+ get connectivity broadcasts through only when registered at run time.
 */
object AppInitializer {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun init(app: Application) {
        // RECEIVER_NOT_EXPORTED keeps other apps from sending to this receiver, while system
        // broadcasts such as connectivity changes still arrive.
        ContextCompat.registerReceiver(
            app, NetworkChangeReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }
}
