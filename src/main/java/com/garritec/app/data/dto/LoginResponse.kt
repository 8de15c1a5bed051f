package com.garritec.app.data.dto

/**
 * 登录响应。
 */
data class LoginResponse(
    val userId: Long = 0L,
    val phone: String = "",
    val role: String = "PARENT",
    val nickname: String = "",
    val token: String = "",
    val expiresIn: Long = 604800L     // 7 天，单位秒
)
