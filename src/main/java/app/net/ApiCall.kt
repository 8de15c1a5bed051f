/*
 * Wraps every server call so that callers see a single exception type: transport errors and
 * envelope errors both end as ApiException, while cancellation passes through.
 */
package app.net

import app.data.ApiException
import com.garritec.app.data.remote.ApiResponse
import com.garritec.app.data.remote.ErrorCodes
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Runs one server call and applies the envelope rule: code 0 gives the data, any other code
 * throws ApiException with the server's message (or ErrorCodes' text). Transport failures become
 * ApiException too: no connection is NETWORK_ERROR, an HTTP error status keeps its status code.
 */
suspend fun <T> apiCall(block: suspend () -> ApiResponse<T>): T {
    val response = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: ApiException) {
        // An ApiException thrown inside the block passes on unchanged rather than being wrapped
        // again.
        throw e
    } catch (e: HttpException) {
        throw ApiException(e.code(), null, e)
    } catch (e: IOException) {
        throw ApiException(ErrorCodes.NETWORK_ERROR, null, e)
    } catch (e: Exception) {
        throw ApiException(ErrorCodes.UNKNOWN_ERROR, e.message, e)
    }
    if (!response.isSuccess) throw ApiException(response.code, response.message)
    // A success code with null data still throws, so the result is never null even when T allows
    // it.
    return response.data ?: throw ApiException(ErrorCodes.UNKNOWN_ERROR, "服务端未返回数据")
}
