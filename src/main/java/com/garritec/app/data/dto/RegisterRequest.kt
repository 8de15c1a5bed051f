package com.garritec.app.data.dto

// Auth

data class RegisterRequest(
    val phone: String = "",
    val password: String = "",
    val nickname: String = ""
)
