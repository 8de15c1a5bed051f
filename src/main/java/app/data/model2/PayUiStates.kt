package app.data.model2

import com.garritec.app.domain.model.OrderStatus

/** The state before anything is loaded: the default prices, no membership, monthly chosen, no order. */
fun PayUiState(): PayUiState = MembershipUiState(
    false, "9.90", 990, "99.00", 9900, "19.90", 1990, 15, 0, false, false, "NONE", null, 0, false,
    "MONTHLY", "", null, null, false, false, null, null,
)

/**
 * A copy with the named fields changed. The view model's names are accepted beside the state's:
 * subject (selectedProduct), isSubmitting (paying), isMock (mockMode), successMessage (message) and
 * errorMessage (error).
 */
fun PayUiState.copy(
    loading: Boolean = this.loading,
    monthlyYuan: String = this.monthlyYuan,
    monthlyFen: Int = this.monthlyFen,
    yearlyYuan: String = this.yearlyYuan,
    yearlyFen: Int = this.yearlyFen,
    priceYuan: String = this.priceYuan,
    priceFen: Int = this.priceFen,
    trialDays: Int = this.trialDays,
    trialRemainingDays: Int = this.trialRemainingDays,
    isLifetimeMember: Boolean = this.isLifetimeMember,
    isMember: Boolean = this.isMember,
    membershipType: String = this.membershipType,
    membershipExpireAt: String? = this.membershipExpireAt,
    membershipRemainingDays: Int = this.membershipRemainingDays,
    trialExpired: Boolean = this.trialExpired,
    selectedProduct: String = this.selectedProduct,
    orderNo: String = this.orderNo,
    orderStatus: OrderStatus? = this.orderStatus,
    paidAt: String? = this.paidAt,
    paying: Boolean = this.paying,
    mockMode: Boolean = this.mockMode,
    message: String? = this.message,
    error: String? = this.error,
    subject: String = selectedProduct,
    isSubmitting: Boolean = paying,
    isMock: Boolean = mockMode,
    successMessage: String? = message,
    errorMessage: String? = error,
): PayUiState = MembershipUiState(
    loading, monthlyYuan, monthlyFen, yearlyYuan, yearlyFen, priceYuan, priceFen, trialDays, trialRemainingDays,
    isLifetimeMember, isMember, membershipType, membershipExpireAt, membershipRemainingDays, trialExpired, subject,
    orderNo, orderStatus, paidAt, isSubmitting, isMock, successMessage, errorMessage,
)
