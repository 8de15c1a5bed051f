/*
 * Asks to create an order for a user; productType holds one of the companion's three product
 * strings and defaults to monthly.
 */
package com.garritec.app.data.dto

data class CreateOrderRequest(
    val userId: Long = 0,
    val productType: String = PRODUCT_MONTHLY
) {
    companion object {
        const val PRODUCT_MONTHLY = "MONTHLY"
        const val PRODUCT_YEARLY = "YEARLY"
        const val PRODUCT_LIFETIME = "LIFETIME"
    }
}
