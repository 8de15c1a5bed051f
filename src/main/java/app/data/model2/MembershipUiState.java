/*
 * A subclass of PayUiState that adds no fields or behaviour of its own. The constructor forwards
 * all 23 values to PayUiState unchanged and in the same order. copy$default lets Java callers run
 * PayUiState.copy with a mask and still get a MembershipUiState back: it copies through
 * PayUiState.copy, then reads every field of the result and rebuilds a MembershipUiState from
 * them.
 */
package app.data.model2;

import com.garritec.app.domain.model.OrderStatus;

/**
 * The membership screen's state under the name its Compose bodies use. It is PayUiState: every
 * state the membership view model holds is made as one of these, so either cast fits.
 */
public final class MembershipUiState extends PayUiState {
    /**
     * Each price comes as a pair: a yuan string for display and the same amount in fen as an int.
     * For example, the defaults give 9.90 and 990 for the monthly plan.
     */
    public MembershipUiState(boolean loading, String monthlyYuan, int monthlyFen, String yearlyYuan,
            int yearlyFen, String priceYuan, int priceFen, int trialDays, int trialRemainingDays, boolean
            isLifetimeMember, boolean isMember, String membershipType, String membershipExpireAt, int
            membershipRemainingDays, boolean trialExpired, String selectedProduct, String orderNo, OrderStatus
            orderStatus, String paidAt, boolean paying, boolean mockMode, String message, String error) {
        super(loading, monthlyYuan, monthlyFen, yearlyYuan, yearlyFen, priceYuan, priceFen, trialDays,
                trialRemainingDays, isLifetimeMember, isMember, membershipType, membershipExpireAt,
                membershipRemainingDays, trialExpired, selectedProduct, orderNo, orderStatus, paidAt, paying,
                mockMode, message, error);
    }

    /** PayUiState.copy (mask bit n set: keep field n of source) giving a MembershipUiState. */
    public static MembershipUiState copy$default(PayUiState source, boolean loading, String
            monthlyYuan, int monthlyFen, String yearlyYuan, int yearlyFen, String priceYuan, int priceFen, int
            trialDays, int trialRemainingDays, boolean isLifetimeMember, boolean isMember, String
            membershipType, String membershipExpireAt, int membershipRemainingDays, boolean trialExpired,
            String selectedProduct, String orderNo, OrderStatus orderStatus, String paidAt, boolean paying,
            boolean mockMode, String message, String error, int mask) {
        // The result is typed only as PayUiState, so its fields are read back and rebuilt into the
        // declared return type.
        PayUiState c = PayUiState.copy(source, loading, monthlyYuan, monthlyFen, yearlyYuan,
                yearlyFen, priceYuan, priceFen, trialDays, trialRemainingDays, isLifetimeMember, isMember,
                membershipType, membershipExpireAt, membershipRemainingDays, trialExpired, selectedProduct,
                orderNo, orderStatus, paidAt, paying, mockMode, message, error, mask);
        // The argument order must match the constructor exactly. Swapping two neighbours of the
        // same type, such as monthlyFen and yearlyFen, would still compile and silently mix the
        // prices.
        return new MembershipUiState(c.loading, c.monthlyYuan, c.monthlyFen, c.yearlyYuan,
                c.yearlyFen, c.priceYuan, c.priceFen, c.trialDays, c.trialRemainingDays, c.isLifetimeMember,
                c.isMember, c.membershipType, c.membershipExpireAt, c.membershipRemainingDays, c.trialExpired,
                c.selectedProduct, c.orderNo, c.orderStatus, c.paidAt, c.paying, c.mockMode, c.message,
                c.error);
    }
}
