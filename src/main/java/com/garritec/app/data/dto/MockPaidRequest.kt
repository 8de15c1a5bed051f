package com.garritec.app.data.dto

/**
 * mock 支付回调请求。
 */
data class MockPaidRequest(
    val orderNo: String = "",
    val mockPaid: Boolean = true
)
