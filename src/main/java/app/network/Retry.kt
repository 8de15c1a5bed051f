/*
 * Gives apiCall two more names for callers: safeCall runs it once, and retry repeats it only on
 * NETWORK_ERROR.
 */
package app.network

import app.data.ApiException
import app.net.apiCall
import com.garritec.app.data.remote.ApiResponse
import com.garritec.app.data.remote.ErrorCodes
import kotlinx.coroutines.delay

/** apiCall under the name the order calls use. */
suspend fun <T> safeCall(block: suspend () -> ApiResponse<T>): T = apiCall(block)

/**
 * apiCall, tried again (up to [times] attempts, waiting a little longer each time) only while the
 * server cannot be reached; any answer from the server, error code or not, ends the retries.
 */
suspend fun <T> retry(times: Int = 3, initialDelayMs: Long = 300L, block: suspend () -> ApiResponse<T>): T {
    var wait = initialDelayMs
    // With the defaults, it attempts, waits 300 ms, attempts, waits 600 ms, then makes the last
    // attempt below, whose error reaches the caller. A times of 1 or less makes exactly one
    // attempt.
    repeat(times - 1) {
        try {
            return apiCall(block)
        } catch (e: ApiException) {
            if (e.code != ErrorCodes.NETWORK_ERROR) throw e
        }
        delay(wait)
        wait *= 2
    }
    return apiCall(block)
}
