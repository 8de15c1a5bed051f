/*
 * Gets a Handler for a given Looper, preferring an asynchronous one, whose messages are not held
 * back by sync barriers. It picks one of three ways to build it, based on SDK level and on what
 * reflection finds.
 */
package app.crash

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object MainThreadHandlers {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds a context for the main looper; any failure is swallowed.
        val mainContext: HandlerContext? = runCatching {
            HandlerContext(asHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    const val DEFAULT_FLAG: Int = 0

    // Creates an asynchronous handler for the looper, falling back to a plain one.
    fun asHandler(looper: Looper): Handler {
        // On API 28 and up, the static Handler.createAsync is called reflectively with a null
        // receiver. An exception from the lookup or the call is not caught here.
        if (Build.VERSION.SDK_INT >= 28) {
            val handler = Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper)
            return handler as Handler
        }
        val constructor: Constructor<Handler>
        try {
            // Below 28, this looks up the (Looper, Callback, boolean) constructor. If it is
            // missing, a plain synchronous Handler is returned.
            constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (ignored: NoSuchMethodException) {
            return Handler(looper)
        }
        // Passes a null callback and true as the async flag.
        return constructor.newInstance(looper, null, true)
    }
}
