/*
 * Two suspend-function objects, each wrapping one call on MembershipViewModel with the argument
 * captured at construction. The CoroutineScope passed to invoke and the completion passed to the
 * constructor are both ignored. All the work, and the state it produces, belongs to the view
 * model's methods.
 */
package app.data.model2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The pay button's coroutine as SubscriptionActionHandler launches it: order, then the WeChat hand-off. */
class WxPayLaunch(
    private val viewModel: MembershipViewModel,
    private val productType: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.WxPayLaunch(productType)
}

/** The "check payment" button's coroutine: polls the order and refreshes the membership when paid. */
class CheckPaymentOrder(
    private val viewModel: MembershipViewModel,
    private val orderNo: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.checkPaymentOrder(orderNo)
}
