/*
 * Holds an order's number and amount plus the WeChat Pay fields, each defaulting to empty or zero.
 */
package com.garritec.app.data.dto

data class WxPayParamsVO(
    val orderNo: String = "",
    val amount: Int = 0,

    // 微信支付所需参数
    val prepayId: String = "",
    val appId: String = "",
    val partnerId: String = "",
    val packageValue: String = "",
    val nonceStr: String = "",
    val timeStamp: String = "",
    val sign: String = "",
) {
    /**
     * isMock compares only prepayId with this constant and ignores the other fields.
     */
    companion object {
        // 标记 Mock 模式的特殊 prepayId
        const val MOCK_PREPAY_ID = "MOCK_PREPAY_ID"
    }

    /**
     * 是否为 Mock 模式
     */
    val isMock: Boolean get() = prepayId == MOCK_PREPAY_ID
}
