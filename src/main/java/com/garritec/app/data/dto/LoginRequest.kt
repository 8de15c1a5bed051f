package com.garritec.app.data.dto

/**
 * 登录请求（手机号 + 密码）。
 */
data class LoginRequest(
    val phone: String = "",
    val password: String = ""
)
