/*
 * Wraps the order and payment API calls, running each inside withIo and most also through
 * safeCall. getOrderStatus is the core query: queryOrderStatus calls it once, and pollOrderStatus
 * repeats it until the status is PAID.
 */
package app.data.repository

import app.coroutines.withIo
import app.network.safeCall
import com.garritec.app.data.dto.CreateOrderRequest
import com.garritec.app.data.dto.MockPaidRequest
import com.garritec.app.data.dto.OrderStatusVO
import com.garritec.app.data.remote.ApiService
import com.garritec.app.domain.model.OrderStatus
import kotlinx.coroutines.delay

class OrderRepository(val api: ApiService) {

    suspend fun createOrder(userId: Long, subject: String) = withIo {
        safeCall { api.createOrder(CreateOrderRequest(userId, subject)) }
    }

    suspend fun fetchPriceConfig() = withIo {
        safeCall { api.priceConfig() }
    }

    suspend fun mockPaidCallback(orderNo: String): Result<Boolean> = withIo {
        // Only the HTTP success flag is reported; the response body is not read.
        api.mockOrderCallback(MockPaidRequest(orderNo, true)).isSuccessful
    }

    /** The mock-payment path's call: one status query (only the server marks an order paid). */
    suspend fun queryOrderStatus(orderNo: String): Result<OrderStatusResult> = getOrderStatus(orderNo)

    // Polls until the order is paid or the attempts run out; returns the last status seen.
    suspend fun pollOrderStatus(
        orderNo: String,
        maxAttempts: Int,
        delayMs: Long
    ): Result<OrderStatusResult> {
        var lastError: Throwable? = null
        var lastResult: OrderStatusResult? = null
        // Each attempt waits before it queries, so maxAttempts 3 with delayMs 2000 takes about 6 s
        // at most. A PAID result returns at once from inside the lambda.
        repeat(maxAttempts) {
            delay(delayMs)
            getOrderStatus(orderNo)
                .onSuccess { result ->
                    lastResult = result
                    if (result.status == OrderStatus.PAID) {
                        return Result.success(result)
                    }
                }
                .onFailure { error ->
                    lastError = error
                }
        }
        // Any successful non-PAID status is returned ahead of errors, even when a later attempt
        // failed. With no success at all, the last error or a generic one is returned. maxAttempts
        // 0 gives the generic failure.
        return lastResult?.let { Result.success(it) }
            ?: Result.failure(lastError ?: IllegalStateException("支付状态查询失败"))
    }

    suspend fun getOrderStatus(orderNo: String): Result<OrderStatusResult> = withIo {
        val vo: OrderStatusVO = safeCall { api.orderStatus(orderNo) }
        // A blank order number in the response falls back to the one that was queried.
        val resolvedOrderNo = if (vo.orderNo.isNotBlank()) vo.orderNo else orderNo
        OrderStatusResult(
            orderNo = resolvedOrderNo,
            status = OrderStatus.fromCode(vo.status),
            amount = vo.amount,
            paidAt = vo.paidAt
        )
    }
}
