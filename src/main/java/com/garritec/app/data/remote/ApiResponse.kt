/*
 * Wraps a code, an optional message and optional data; only code 0 means success.
 */
package com.garritec.app.data.remote

/**
 * API 统一响应体
 */
data class ApiResponse<T>(
    val code: Int = 0,
    val message: String? = null,
    val data: T? = null,
) {
    val isSuccess: Boolean get() = code == 0
}
