package com.garritec.app.data.dto

/**
 * 价格配置
 */
data class PriceConfigVO(
    val priceLifetime: Int = 1990,
    val priceMonthly: Int = 990,
    val priceYearly: Int = 9900,
    val trialDays: Int = 15,
    val priceLifetimeYuan: String = "19.90",
    val priceMonthlyYuan: String = "9.90",
    val priceYearlyYuan: String = "99.00"
)
