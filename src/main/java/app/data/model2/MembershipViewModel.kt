/*
 * Loads membership status and plan prices into one PayUiState flow and confirms WeChat Pay orders
 * by polling them. At construction, one coroutine reads stored settings, refreshes membership from
 * the server when a user id and token exist, fetches prices, then writes a single combined update.
 * A second coroutine listens on WxPayResultBus for the view model's whole life; an OK result
 * starts checkPaymentOrder for the current orderNo. That path polls the order and, once it is
 * paid, syncs membership again before reporting success. Every state change goes through _uiState,
 * which is the same object as mutableUiState.
 */
package app.data.model2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.ChildSettingsRepository
import app.data.repository.OrderRepository
import com.garritec.app.domain.model.OrderStatus
import app.data.local.SettingsDataStore
import Y2.a0_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import wxpay.WxPayLauncher
import wxpay.WxPayResult
import wxpay.WxPayResultBus

class MembershipViewModel(
    internal val orderRepository: OrderRepository,
    private val childRepository: ChildSettingsRepository,
    internal val settingsDataStore: SettingsDataStore,
    internal val wxPayLauncher: WxPayLauncher
) : ViewModel() {
    @JvmField internal val mutableUiState = a0_2(MutableStateFlow(PayUiState()))
    private val _uiState get() = mutableUiState
    val uiState: StateFlow<PayUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true, errorMessage = null) }

            val settings = settingsDataStore.settingsFlow.first()
            // Prefer the child account, fall back to the parent account
            val userId = settings.childUserId.takeIf { it > 0 } ?: settings.parentUserId
            // These locals start from the stored settings and are only overwritten if the server
            // sync below succeeds; isMember is seeded from the lifetime flag, so a stored lifetime
            // member counts as a member offline.
            var isLifetimeMember = settings.isLifetimeMember
            var isMember = settings.isLifetimeMember
            var membershipType = if (settings.isLifetimeMember) "LIFETIME" else "NONE"
            var membershipExpireAt: String? = null
            var membershipRemainingDays = 0
            var trialRemainingDays = settings.trialRemainingDays
            var trialExpired = false
            // With no positive user id or a blank token the sync is skipped; for example,
            // childUserId 0 and parentUserId 42 resolve to 42, but a null token still leaves the
            // stored values.
            if (userId > 0L && !settings.token.isNullOrBlank()) {
                // A failed sync yields null here, so the stored values are kept and no error is
                // shown.
                childRepository.syncServerTime(userId)
                    .getOrNull()
                    ?.let { status ->
                        isLifetimeMember = status.isLifetimeMember
                        isMember = status.isMember
                        membershipType = status.membershipType
                        membershipExpireAt = status.membershipExpireAt
                        membershipRemainingDays = status.membershipRemainingDays
                        trialRemainingDays = status.trialRemainingDays
                        trialExpired = status.trialExpired
                    }
            }

            // A price fetch failure is turned into a message instead of an exception, and
            // priceConfig becomes null.
            var priceErrorMessage: String? = null
            val priceConfig = orderRepository.fetchPriceConfig()
                .getOrElse { throwable ->
                    priceErrorMessage = throwable.message
                    null
                }

            // When priceConfig is null, each price keeps its current state value; errorMessage is
            // overwritten either way, so a successful fetch clears any earlier error.
            _uiState.update { state ->
                state.copy(
                    loading = false,
                    monthlyYuan = priceConfig?.priceMonthlyYuan ?: state.monthlyYuan,
                    monthlyFen = priceConfig?.priceMonthly ?: state.monthlyFen,
                    yearlyYuan = priceConfig?.priceYearlyYuan ?: state.yearlyYuan,
                    yearlyFen = priceConfig?.priceYearly ?: state.yearlyFen,
                    priceYuan = priceConfig?.priceLifetimeYuan ?: state.priceYuan,
                    priceFen = priceConfig?.priceLifetime ?: state.priceFen,
                    trialDays = priceConfig?.trialDays ?: state.trialDays,
                    trialRemainingDays = trialRemainingDays,
                    isLifetimeMember = isLifetimeMember,
                    isMember = isMember,
                    membershipType = membershipType,
                    membershipExpireAt = membershipExpireAt,
                    membershipRemainingDays = membershipRemainingDays,
                    trialExpired = trialExpired,
                    errorMessage = priceErrorMessage
                )
            }
        }

        viewModelScope.launch {
            // This collection runs until viewModelScope is cancelled, so results arriving at any
            // time after construction are handled.
            WxPayResultBus.results.collect { r ->
                when (r.outcome) {
                    // If orderNo is blank, an OK result does nothing, and isSubmitting keeps
                    // whatever value it had.
                    WxPayResult.OK -> _uiState.value.orderNo.takeIf { it.isNotBlank() }?.let { checkPaymentOrder(it) }
                    WxPayResult.Cancel -> _uiState.update { it.copy(isSubmitting = false, message = r.message) }
                    // A failure is written to the error field, not to errorMessage, which is the
                    // field the polling path uses.
                    WxPayResult.Fail -> _uiState.update { it.copy(isSubmitting = false, error = r.message) }
                }
            }
        }
    }

    fun checkPaymentOrder(orderId: String) {
        viewModelScope.launch {
            // isSubmitting is raised before polling, and every branch of checkPaymentStatus lowers
            // it again.
            _uiState.update { it.copy(isSubmitting = true, errorMessage = null) }
            checkPaymentStatus(orderId)
        }
    }

    internal suspend fun checkPaymentStatus(orderId: String) {
        // Poll the order up to 12 times, 1.5 s apart
        val paid = orderRepository.pollOrderStatus(orderId, maxAttempts = 12, delayMs = 1500L)
            .getOrElse { throwable ->
                _uiState.update { it.copy(isSubmitting = false, errorMessage = throwable.message) }
                // A polling failure ends the check here, leaving only the error message and a
                // cleared isSubmitting.
                return
            }

        // Any status other than PAID after the last poll is reported with its label, and
        // membership is not synced.
        if (paid.status != OrderStatus.PAID) {
            _uiState.update {
                it.copy(
                    orderStatus = paid.status,
                    isSubmitting = false,
                    successMessage = null,
                    errorMessage = "尚未收到支付成功结果（当前状态：${paid.status.label}），如已完成支付请点击「查询支付状态」"
                )
            }
            return
        }

        // Settings are read again because the stored user may have changed since construction;
        // unlike at startup, no token is required before syncing.
        val settings = settingsDataStore.settingsFlow.first()
        val userId = settings.childUserId.takeIf { it > 0 } ?: settings.parentUserId
        // If the sync fails, these defaults mean a paid order still shows NONE and the generic
        // success text.
        var isMember = false
        var isLifetime = false
        var membershipType = "NONE"
        var membershipExpireAt: String? = null
        var membershipRemainingDays = 0
        if (userId > 0L) {
            childRepository.syncServerTime(userId)
                .getOrNull()
                ?.let { status ->
                    isMember = status.isMember
                    isLifetime = status.isLifetimeMember
                    membershipType = status.membershipType
                    membershipExpireAt = status.membershipExpireAt
                    membershipRemainingDays = status.membershipRemainingDays
                }
        }

        _uiState.update {
            it.copy(
                isMember = isMember,
                isLifetimeMember = isLifetime,
                membershipType = membershipType,
                membershipExpireAt = membershipExpireAt,
                membershipRemainingDays = membershipRemainingDays,
                trialExpired = false,
                orderStatus = paid.status,
                paidAt = paid.paidAt,
                isSubmitting = false,
                errorMessage = null,
                successMessage = when (membershipType) {
                    "LIFETIME" -> "支付成功，已开通终身会员"
                    "MONTHLY" -> "支付成功，月付会员已生效"
                    "YEARLY" -> "支付成功，年付会员已生效"
                    else -> "支付成功，会员权益已更新"
                }
            )
        }
    }

    /** The plan cards' choice: the product the pay button orders (MONTHLY, YEARLY or LIFETIME). */
    fun selectProduct(productType: String) {
        _uiState.update { it.copy(selectedProduct = productType) }
    }

    /**
     * Sets message, the same field a cancelled payment writes to.
     */
    fun showMessage(message: String) {
        _uiState.update { it.copy(message = message) }
    }

    /**
     * Forwards to the instance method, so both entry points share one polling and state-update
     * path.
     */
    companion object {
        /** The static compiled form of [checkPaymentStatus] that PayUiStateContinuation resumes. */
        @JvmStatic
        suspend fun checkPaymentStatus(viewModel: MembershipViewModel, orderId: String) =
            viewModel.checkPaymentStatus(orderId)
    }
}
