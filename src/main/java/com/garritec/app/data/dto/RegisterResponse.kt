/*
 * Registration result carrying user id, phone and token, defaulting to zero or empty.
 */
package com.garritec.app.data.dto

data class RegisterResponse(
    val userId: Long = 0,
    val phone: String = "",
    val token: String = ""
)
