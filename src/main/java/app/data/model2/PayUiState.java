/*
 * Holds one snapshot of payment state in final fields: loading and paying flags, monthly, yearly
 * and current prices each as a string plus an int, trial and membership details, the selected
 * product, the order number, status and paid time, and a message or error. The constructor rejects
 * null for six string fields. The static copy builds a new state by merging a source state with
 * passed values, field by field, under a bit mask. equals, hashCode and toString all walk the same
 * 23 fields in declaration order, so states with equal fields compare equal and hash alike.
 */
package app.data.model2;

import com.garritec.app.domain.model.OrderStatus;

import kotlin.jvm.internal.Intrinsics;

/**
 * 支付相关页面 UI 状态。
 */
public class PayUiState {
    public final boolean loading;
    /**
     * Each Yuan string and its Fen int (monthly, yearly, price) are passed in separately, and
     * nothing in this class checks that the two agree.
     */
    public final String monthlyYuan;
    public final int monthlyFen;
    public final String yearlyYuan;
    public final int yearlyFen;
    public final String priceYuan;
    public final int priceFen;
    public final int trialDays;
    public final int trialRemainingDays;
    public final boolean isLifetimeMember;
    public final boolean isMember;
    public final String membershipType;
    /**
     * May be null: the constructor does not check it, and hashCode maps null to 0.
     */
    public final String membershipExpireAt;
    public final int membershipRemainingDays;
    public final boolean trialExpired;
    public final String selectedProduct;
    public final String orderNo;
    /**
     * May be null; equals compares it by reference rather than through Intrinsics.areEqual.
     */
    public final OrderStatus orderStatus;
    public final String paidAt;
    public final boolean paying;
    public final boolean mockMode;
    /**
     * message and error may both be null.
     */
    public final String message;
    public final String error;

    /**
     * Only the six strings checked below must be non-null. Numbers are stored without range
     * checks, so negative days or prices are kept as given.
     */
    public PayUiState(
            final boolean loading,
            final String monthlyYuan,
            final int monthlyFen,
            final String yearlyYuan,
            final int yearlyFen,
            final String priceYuan,
            final int priceFen,
            final int trialDays,
            final int trialRemainingDays,
            final boolean isLifetimeMember,
            final boolean isMember,
            final String membershipType,
            final String membershipExpireAt,
            final int membershipRemainingDays,
            final boolean trialExpired,
            final String selectedProduct,
            final String orderNo,
            final OrderStatus orderStatus,
            final String paidAt,
            final boolean paying,
            final boolean mockMode,
            final String message,
            final String error
    ) {
        super();
        // All six checks run before any field is assigned, so a null among them aborts
        // construction with an exception naming the parameter, and no partly built state is
        // returned.
        Intrinsics.checkNotNullParameter(monthlyYuan, "monthlyYuan");
        Intrinsics.checkNotNullParameter(yearlyYuan, "yearlyYuan");
        Intrinsics.checkNotNullParameter(priceYuan, "priceYuan");
        Intrinsics.checkNotNullParameter(membershipType, "membershipType");
        Intrinsics.checkNotNullParameter(selectedProduct, "selectedProduct");
        Intrinsics.checkNotNullParameter(orderNo, "orderNo");
        this.loading = loading;
        this.monthlyYuan = monthlyYuan;
        this.monthlyFen = monthlyFen;
        this.yearlyYuan = yearlyYuan;
        this.yearlyFen = yearlyFen;
        this.priceYuan = priceYuan;
        this.priceFen = priceFen;
        this.trialDays = trialDays;
        this.trialRemainingDays = trialRemainingDays;
        this.isLifetimeMember = isLifetimeMember;
        this.isMember = isMember;
        this.membershipType = membershipType;
        this.membershipExpireAt = membershipExpireAt;
        this.membershipRemainingDays = membershipRemainingDays;
        this.trialExpired = trialExpired;
        this.selectedProduct = selectedProduct;
        this.orderNo = orderNo;
        this.orderStatus = orderStatus;
        this.paidAt = paidAt;
        this.paying = paying;
        this.mockMode = mockMode;
        this.message = message;
        this.error = error;
    }

    // $mask 的第 n 位为 1 时沿用 source 的第 n 个字段，否则取传入值
    public static PayUiState copy(
            final PayUiState source,
            final boolean loading,
            final String monthlyYuan,
            final int monthlyFen,
            final String yearlyYuan,
            final int yearlyFen,
            final String priceYuan,
            final int priceFen,
            final int trialDays,
            final int trialRemainingDays,
            final boolean isLifetimeMember,
            final boolean isMember,
            final String membershipType,
            final String membershipExpireAt,
            final int membershipRemainingDays,
            final boolean trialExpired,
            final String selectedProduct,
            final String orderNo,
            final OrderStatus orderStatus,
            final String paidAt,
            final boolean paying,
            final boolean mockMode,
            final String message,
            final String error,
            final int $mask
    ) {
        // Example: $mask 0x7FFFFE has every bit from 0x02 to 0x400000 set but not 0x01, so the
        // result equals source except that loading takes the passed value. $mask 0 takes every
        // passed value, and bits above 0x400000 are ignored.
        final boolean newLoading = ($mask & 0x01) != 0 ? source.loading : loading;
        // An argument whose bit is set is never read, so a caller may pass null or 0 for it, even
        // for the checked strings.
        final String newMonthlyYuan = ($mask & 0x02) != 0 ? source.monthlyYuan : monthlyYuan;
        final int newMonthlyFen = ($mask & 0x04) != 0 ? source.monthlyFen : monthlyFen;
        final String newYearlyYuan = ($mask & 0x08) != 0 ? source.yearlyYuan : yearlyYuan;
        final int newYearlyFen = ($mask & 0x10) != 0 ? source.yearlyFen : yearlyFen;
        final String newPriceYuan = ($mask & 0x20) != 0 ? source.priceYuan : priceYuan;
        final int newPriceFen = ($mask & 0x40) != 0 ? source.priceFen : priceFen;
        final int newTrialDays = ($mask & 0x80) != 0 ? source.trialDays : trialDays;
        final int newTrialRemainingDays = ($mask & 0x100) != 0 ? source.trialRemainingDays : trialRemainingDays;
        final boolean newIsLifetimeMember = ($mask & 0x200) != 0 ? source.isLifetimeMember : isLifetimeMember;
        final boolean newIsMember = ($mask & 0x400) != 0 ? source.isMember : isMember;
        final String newMembershipType = ($mask & 0x800) != 0 ? source.membershipType : membershipType;
        final String newMembershipExpireAt = ($mask & 0x1000) != 0 ? source.membershipExpireAt : membershipExpireAt;
        final int newMembershipRemainingDays = ($mask & 0x2000) != 0 ? source.membershipRemainingDays : membershipRemainingDays;
        final boolean newTrialExpired = ($mask & 0x4000) != 0 ? source.trialExpired : trialExpired;
        final String newSelectedProduct = ($mask & 0x8000) != 0 ? source.selectedProduct : selectedProduct;
        final String newOrderNo = ($mask & 0x10000) != 0 ? source.orderNo : orderNo;
        final OrderStatus newOrderStatus = ($mask & 0x20000) != 0 ? source.orderStatus : orderStatus;
        final String newPaidAt = ($mask & 0x40000) != 0 ? source.paidAt : paidAt;
        final boolean newPaying = ($mask & 0x80000) != 0 ? source.paying : paying;
        final boolean newMockMode = ($mask & 0x100000) != 0 ? source.mockMode : mockMode;
        final String newMessage = ($mask & 0x200000) != 0 ? source.message : message;
        final String newError = ($mask & 0x400000) != 0 ? source.error : error;
        // The merged values go through the constructor again, so a null for a checked string whose
        // bit was clear is still rejected here.
        return new PayUiState(
                newLoading, newMonthlyYuan, newMonthlyFen, newYearlyYuan, newYearlyFen, newPriceYuan, newPriceFen,
                newTrialDays, newTrialRemainingDays, newIsLifetimeMember, newIsMember, newMembershipType,
                newMembershipExpireAt, newMembershipRemainingDays, newTrialExpired, newSelectedProduct, newOrderNo,
                newOrderStatus, newPaidAt, newPaying, newMockMode, newMessage, newError
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false without reading other's
        // fields.
        if (!(o instanceof PayUiState)) return false;
        final PayUiState other = (PayUiState) o;
        if (loading != other.loading) return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
        // nullable strings compare without a null test.
        if (!Intrinsics.areEqual(monthlyYuan, other.monthlyYuan)) return false;
        if (monthlyFen != other.monthlyFen) return false;
        if (!Intrinsics.areEqual(yearlyYuan, other.yearlyYuan)) return false;
        if (yearlyFen != other.yearlyFen) return false;
        if (!Intrinsics.areEqual(priceYuan, other.priceYuan)) return false;
        if (priceFen != other.priceFen) return false;
        if (trialDays != other.trialDays) return false;
        if (trialRemainingDays != other.trialRemainingDays) return false;
        if (isLifetimeMember != other.isLifetimeMember) return false;
        if (isMember != other.isMember) return false;
        if (!Intrinsics.areEqual(membershipType, other.membershipType)) return false;
        if (!Intrinsics.areEqual(membershipExpireAt, other.membershipExpireAt)) return false;
        if (membershipRemainingDays != other.membershipRemainingDays) return false;
        if (trialExpired != other.trialExpired) return false;
        if (!Intrinsics.areEqual(selectedProduct, other.selectedProduct)) return false;
        if (!Intrinsics.areEqual(orderNo, other.orderNo)) return false;
        if (orderStatus != other.orderStatus) return false;
        if (!Intrinsics.areEqual(paidAt, other.paidAt)) return false;
        if (paying != other.paying) return false;
        if (mockMode != other.mockMode) return false;
        if (!Intrinsics.areEqual(message, other.message)) return false;
        if (!Intrinsics.areEqual(error, other.error)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from loading's Boolean hash (1231 for true, 1237 for false) and folds in each
        // field as h = 31 * h + fieldHash, in the same order as equals. Example: loading true and
        // monthlyYuan "9" (hash 57) give 31 * 1231 + 57 = 38218 after two steps.
        int h = Boolean.hashCode(loading);
        // Called with no null test; this relies on the constructor's check, as do the other five
        // checked strings below.
        h = 31 * h + monthlyYuan.hashCode();
        h = 31 * h + Integer.hashCode(monthlyFen);
        h = 31 * h + yearlyYuan.hashCode();
        h = 31 * h + Integer.hashCode(yearlyFen);
        h = 31 * h + priceYuan.hashCode();
        h = 31 * h + Integer.hashCode(priceFen);
        h = 31 * h + Integer.hashCode(trialDays);
        h = 31 * h + Integer.hashCode(trialRemainingDays);
        h = 31 * h + Boolean.hashCode(isLifetimeMember);
        h = 31 * h + Boolean.hashCode(isMember);
        h = 31 * h + membershipType.hashCode();
        // Nullable fields add 0 when null, which matches equals treating two nulls as equal.
        h = 31 * h + (membershipExpireAt == null ? 0 : membershipExpireAt.hashCode());
        h = 31 * h + Integer.hashCode(membershipRemainingDays);
        h = 31 * h + Boolean.hashCode(trialExpired);
        h = 31 * h + selectedProduct.hashCode();
        h = 31 * h + orderNo.hashCode();
        h = 31 * h + (orderStatus == null ? 0 : orderStatus.hashCode());
        h = 31 * h + (paidAt == null ? 0 : paidAt.hashCode());
        h = 31 * h + Boolean.hashCode(paying);
        h = 31 * h + Boolean.hashCode(mockMode);
        h = 31 * h + (message == null ? 0 : message.hashCode());
        h = 31 * h + (error == null ? 0 : error.hashCode());
        // The multiplications wrap on int overflow, so h can be negative.
        return h;
    }

    @Override
    public String toString() {
        // Produces text like PayUiState(loading=false, monthlyYuan=..., ..., error=...) in
        // declaration order. StringBuilder.append writes a null field as the text null.
        final StringBuilder sb = new StringBuilder("PayUiState(");
        sb.append("loading=").append(loading).append(", ");
        sb.append("monthlyYuan=").append(monthlyYuan).append(", ");
        sb.append("monthlyFen=").append(monthlyFen).append(", ");
        sb.append("yearlyYuan=").append(yearlyYuan).append(", ");
        sb.append("yearlyFen=").append(yearlyFen).append(", ");
        sb.append("priceYuan=").append(priceYuan).append(", ");
        sb.append("priceFen=").append(priceFen).append(", ");
        sb.append("trialDays=").append(trialDays).append(", ");
        sb.append("trialRemainingDays=").append(trialRemainingDays).append(", ");
        sb.append("isLifetimeMember=").append(isLifetimeMember).append(", ");
        sb.append("isMember=").append(isMember).append(", ");
        sb.append("membershipType=").append(membershipType).append(", ");
        sb.append("membershipExpireAt=").append(membershipExpireAt).append(", ");
        sb.append("membershipRemainingDays=").append(membershipRemainingDays).append(", ");
        sb.append("trialExpired=").append(trialExpired).append(", ");
        sb.append("selectedProduct=").append(selectedProduct).append(", ");
        sb.append("orderNo=").append(orderNo).append(", ");
        sb.append("orderStatus=").append(orderStatus).append(", ");
        sb.append("paidAt=").append(paidAt).append(", ");
        sb.append("paying=").append(paying).append(", ");
        sb.append("mockMode=").append(mockMode).append(", ");
        sb.append("message=").append(message).append(", ");
        // error is the last field, so no separator follows it before the closing parenthesis.
        sb.append("error=").append(error);
        sb.append(")");
        return sb.toString();
    }

}
