/*
 * Holds an order's number, status (PENDING by default), amount and nullable paid time.
 */
package com.garritec.app.data.dto

data class OrderStatusVO(
    val orderNo: String = "",
    val status: String = "PENDING",
    val amount: Int = 0,
    val paidAt: String? = null
)
