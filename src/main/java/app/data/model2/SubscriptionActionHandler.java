/*
 * Turns a button press into a MembershipViewModel call chosen by action: plan selection calls
 * selectProduct directly, while paying and order checking hand a WxPayLaunch or CheckPaymentOrder
 * to z_2.r with N_2.k of the view model. The state is read at press time, not when the handler is
 * built.
 */
package app.data.model2;

import V2.z_2;

import Y2.a0_2;

import androidx.lifecycle.N_2;

import x2.w_2;

/**
 * action picks the behavior: 0 and 1 select the monthly or yearly plan, 2 starts WxPayLaunch,
 * and any other value checks the current order.
 */
public final class SubscriptionActionHandler implements K2.a_2 {
    public final int action;
    public final MembershipViewModel viewModel;

    public SubscriptionActionHandler(MembershipViewModel membershipViewModel, int i) {
        this.action = i;
        this.viewModel = membershipViewModel;
    }

    @Override // K2.a_2
    public final Object c() {
        MembershipUiState copy;
        switch (this.action) {
            case 0:
                this.viewModel.selectProduct("MONTHLY");
                return w_2.a;
            case 1:
                this.viewModel.selectProduct("YEARLY");
                return w_2.a;
            case 2:
                MembershipViewModel membershipViewModel = this.viewModel;
                // selectedProduct is read when the button is pressed, so a plan picked just before
                // paying is the one sent to WxPayLaunch.
                String str = ((MembershipUiState) membershipViewModel.mutableUiState.getValue()).selectedProduct;
                L2.k_2.f(str, "productType");
                z_2.r(N_2.k(membershipViewModel), null, 0, new WxPayLaunch(membershipViewModel, str, null), 3);
                return w_2.a;
            default:
                MembershipViewModel membershipViewModel2 = this.viewModel;
                a0_2 stateFlow = membershipViewModel2.mutableUiState;
                String str2 = ((MembershipUiState) stateFlow.getValue()).orderNo;
                // When T2.f_2.u0 accepts orderNo no check is launched; the state instead gets the
                // message asking the user to create an order first.
                if (T2.f_2.u0(str2)) {
                    Object value;
                    // Each pass reads the current state, builds a copy with the final string
                    // argument set to that message, and repeats until stateFlow.k(value, copy)
                    // returns true.
                    do {
                        value = stateFlow.getValue();
                        copy = MembershipUiState.copy$default((MembershipUiState) value, false, null, 0, null, 0, null, 0, 0, 0, false, false, null, null, 0,
                                false, null, null, null, null, false, false, null,
                                "请先创建订单", 4194303);
                    } while (!stateFlow.k(value, copy));
                } else {
                    z_2.r(N_2.k(membershipViewModel2), null, 0, new CheckPaymentOrder(membershipViewModel2, str2, null), 3);
                }
                return w_2.a;
        }
    }
}
