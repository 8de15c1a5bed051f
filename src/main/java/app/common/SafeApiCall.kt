/*
 * Moves a block onto the IO dispatcher and turns an Exception it throws into a failed Result.
 */
package app.common

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the block on the IO dispatcher and returns its outcome as a Result; cancellation is not caught. */
suspend fun <T> safeApiCall(block: suspend () -> T): Result<T> = withContext(Dispatchers.IO) {
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        // Rethrown so a cancelled caller stops instead of receiving a failure; Errors are not
        // caught either.
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}
