/*
 * Publishes payment results without suspending, to whoever collects results at that moment.
 */
package payment

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The app-wide channel from WXPayEntryActivity to the membership screen (also named
 * wxpay.WxPayResultBus). A result is heard by whoever listens when it is published; none is kept.
 */
object PaymentResultBus {
    private val flow = MutableSharedFlow<PaymentResult>(extraBufferCapacity = 8)
    val results: SharedFlow<PaymentResult> = flow.asSharedFlow()

    fun publish(result: PaymentResult) {
        // With no collector the result is simply dropped; a full 8-slot buffer makes tryEmit drop
        // it too.
        flow.tryEmit(result)
    }
}
