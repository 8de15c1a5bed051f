package app.coroutines

import app.common.safeApiCall

/** safeApiCall under the name the order calls use. */
suspend fun <T> withIo(block: suspend () -> T): Result<T> = safeApiCall(block)
