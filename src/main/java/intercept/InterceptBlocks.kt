/*
 * Two coroutine bodies that act on an InterceptManager. The first sets its enabled flag to true
 * and the second calls stopIntercept.
 */
package intercept

import app.intercept.ui.InterceptManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The intercept screen is up: the intercept counts as applied, so the service does not start it again. */
class EnforceInterceptBlock(private val manager: InterceptManager, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the flag changes here; this body neither starts nor shows the intercept screen
        // itself.
        manager.enabled = true
    }
}

/** Releases the intercept: the strategies stop; if the lock still holds, the next check applies it again. */
class ReleaseInterceptBlock(private val manager: InterceptManager, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.stopIntercept()
    }
}
