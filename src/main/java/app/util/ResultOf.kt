package app.util

import app.common.safeApiCall

/** safeApiCall under the name the account calls use. */
suspend fun <T> resultOf(block: suspend () -> T): Result<T> = safeApiCall(block)
