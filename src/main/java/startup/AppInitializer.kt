package startup

import android.app.Application

/**
 * Start-up registrations on the main thread.
 * TODO when NetworkChangeReceiver builds: register it for ConnectivityManager.CONNECTIVITY_ACTION
 * with Context.registerReceiver (apps targeting API 24+ get that broadcast only so).
 */
object AppInitializer {
    @JvmStatic
    fun init(app: Application) {
    }
}
