/*
 * Draws the membership purchase screen from the MembershipUiState in state, with variant choosing
 * the part. Variant 1 receives the screen padding and shows either a loading text or a scrolling
 * column of section cards; its plan section nests a variant 0 instance. Variant 0 draws the
 * monthly and yearly options, the pay button and the status-query button, each wired to a
 * remembered SubscriptionActionHandler with codes 0 to 3.
 */
package app.data.model2;

import D.a1_2;
import D.i1_2;
import D.j1_2;

import G.a0_2;
import G.d1_2;
import G.g0_2;
import G.s0;
import G.s_2;

import S.o_2;

import X.p_2;

import components.GenericComposables;

import q0.n_2;

import s.I_2;
import s.r_2;
import s.t_2;
import s.u_2;

import theme.ColorPalette;

import widgets.ColorTokens;

import x2.w_2;

import java.util.Arrays;

public final class SubscriptionScreenContent implements K2.f_2 {
    public final int variant;
    public final d1_2 state;
    public final MembershipViewModel viewModel;
    public final p_2 listState;

    /**
     * The two constructors differ only in argument order, which is how variant is chosen: state,
     * view model, listState gives 1; view model, listState, state gives 0.
     */
    public SubscriptionScreenContent(g0_2 composeCallback, MembershipViewModel membershipViewModel, p_2 focusState) {
        this.variant = 1;
        this.state = composeCallback;
        this.viewModel = membershipViewModel;
        this.listState = focusState;
    }

    public SubscriptionScreenContent(MembershipViewModel membershipViewModel, p_2 focusState, g0_2 composeCallback) {
        this.variant = 0;
        this.viewModel = membershipViewModel;
        this.listState = focusState;
        this.state = composeCallback;
    }

    @Override // K2.f_2
    public final Object g(Object obj, Object obj2, Object obj3) {
        String payLabel;
        switch (this.variant) {
            case 0:
                u_2 boxScope = (u_2) obj;
                s_2 composer = (s_2) obj2;
                int intValue = ((Number) obj3).intValue();
                L2.k_2.f(boxScope, "$this$SectionCard");
                if ((intValue & 17) == 16 && composer.y()) {
                    composer.N();
                    return w_2.a;
                }
                d1_2 mutableState = this.state;
                String str = ((MembershipUiState) (mutableState).getValue()).monthlyYuan;
                boolean a = L2.k_2.a(((MembershipUiState) (mutableState).getValue()).selectedProduct, "MONTHLY");
                composer.S(590669191);
                MembershipViewModel membershipViewModel = this.viewModel;
                // Each handler is remembered in a keyed group: a new one is built and saved with
                // c0 only when composer.i reports a different view model or the slot from I() is
                // still G.m_2.a. The same pattern repeats for codes 1, 2 and 3.
                boolean i = composer.i(membershipViewModel);
                Object I = composer.I();
                a0_2 empty = G.m_2.a;
                if (i || I == empty) {
                    I = new SubscriptionActionHandler(membershipViewModel, 0);
                    composer.c0(I);
                }
                K2.a_2 action = (K2.a_2) I;
                composer.q(false);
                S.l_2 modifierCompanion = S.l_2.b;
                // Only the monthly card gets the modifier built from listState; the yearly card
                // passes null.
                ColorTokens.PaymentOptionCard("月付会员", str, "元 / 月", "按月续费，随时可停", a, action, androidx.compose.ui.focus.a_2.a(this.listState), false, composer, 3462, 128);
                s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 12));
                String str2 = ((MembershipUiState) (mutableState).getValue()).yearlyYuan;
                int i2 = ((MembershipUiState) (mutableState).getValue()).monthlyFen;
                int i3 = ((MembershipUiState) (mutableState).getValue()).yearlyFen;
                String str3 = "按年续费更划算";
                // Savings text needs both fen prices positive and the yearly price below twelve
                // months: monthlyFen 1990 and yearlyFen 19900 give 23880 - 19900 = 3980, shown as
                // "比按月支付省 ¥39.80"; otherwise the generic yearly line stays.
                if (i2 > 0 && i3 > 0) {
                    int i4 = (i2 * 12) - i3;
                    if (i4 > 0) {
                        str3 = String.format("比按月支付省 ¥%.2f", Arrays.copyOf(new Object[]{Double.valueOf(i4 / 100.0d)}, 1));
                    }
                }
                boolean a2 = L2.k_2.a(((MembershipUiState) (mutableState).getValue()).selectedProduct, "YEARLY");
                composer.S(590685318);
                boolean i5 = composer.i(membershipViewModel);
                Object I2 = composer.I();
                if (i5 || I2 == empty) {
                    I2 = new SubscriptionActionHandler(membershipViewModel, 1);
                    composer.c0(I2);
                }
                K2.a_2 action2 = (K2.a_2) I2;
                composer.q(false);
                String str4 = str3;
                ColorTokens.PaymentOptionCard("年付会员", str2, "元 / 年", str4, a2, action2, null, true, composer, 12583302, 64);
                s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 16));
                // While paying is true the pay button shows a processing label and both buttons
                // below are disabled through !z.
                boolean z = ((MembershipUiState) (mutableState).getValue()).paying;
                if (z) {
                    payLabel = "支付处理中…";
                } else {
                    boolean a3 = L2.k_2.a(((MembershipUiState) (mutableState).getValue()).selectedProduct, "YEARLY");
                    // Any selectedProduct other than YEARLY falls back to the monthly price;
                    // YEARLY with yearlyYuan "199" gives "微信支付 ¥199（年付）".
                    String str5 = a3 ? ((MembershipUiState) (mutableState).getValue()).yearlyYuan : ((MembershipUiState) (mutableState).getValue()).monthlyYuan;
                    payLabel = "微信支付 ¥" + str5 + "（" + (a3 ? "年付" : "月付") + "）";
                }
                composer.S(590703668);
                boolean i6 = composer.i(membershipViewModel);
                Object I3 = composer.I();
                if (i6 || I3 == empty) {
                    I3 = new SubscriptionActionHandler(membershipViewModel, 2);
                    composer.c0(I3);
                }
                K2.a_2 action3 = (K2.a_2) I3;
                composer.q(false);
                GenericComposables.PrimaryButton(payLabel, action3, null, !z, composer, 0, 4);
                s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 8));
                composer.S(590711355);
                boolean i7 = composer.i(membershipViewModel);
                Object I4 = composer.I();
                if (i7 || I4 == empty) {
                    // Code 3 has no case of its own in SubscriptionActionHandler, so it reaches
                    // the default order-check branch.
                    I4 = new SubscriptionActionHandler(membershipViewModel, 3);
                    composer.c0(I4);
                }
                K2.a_2 action4 = (K2.a_2) I4;
                composer.q(false);
                GenericComposables.SecondaryButton("查询支付状态", action4, null, !z, composer, 6, 4);
                return w_2.a;
            default:
                I_2 paddingValues = (I_2) obj;
                s_2 composer2 = (s_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                L2.k_2.f(paddingValues, "padding");
                // When the bits masked by 6 are zero, 4 or 2 is ORed in from
                // composer.g(paddingValues): with intValue2 16 and g false the value is 18, 18 &
                // 19 is 18, and composer.y() may skip; with g true it is 20, giving 16, and the
                // body runs.
                if ((((intValue2 & 6) == 0 ? intValue2 | (composer2.g(paddingValues) ? 4 : 2) : intValue2) & 19) == 18 && composer2.y()) {
                    composer2.N();
                    return w_2.a;
                }
                composer2.S(1399625239);
                d1_2 mutableState2 = this.state;
                boolean z2 = ((MembershipUiState) (mutableState2).getValue()).loading;
                S.l_2 modifierCompanion2 = S.l_2.b;
                // The group opened above is closed with q(false) in both branches, before the
                // column is built in the loaded branch, so the column sits outside it.
                if (z2) {
                    GenericComposables.LoadingContent("正在获取最新价格…", androidx.compose.foundation.layout.b_2.d(modifierCompanion2, paddingValues), composer2, 6, 0);
                    composer2.q(false);
                } else {
                    composer2.q(false);
                    // The padding values go on first, then c_2.b through h, then vertical
                    // scrolling with a remembered scroll state, and the 16 and 8 padding comes
                    // after the scroll modifier.
                    o_2 modifier2 = androidx.compose.foundation.layout.b_2.f(ColorTokens.verticalScroll(androidx.compose.foundation.layout.b_2.d(modifierCompanion2,
                            paddingValues).h(androidx.compose.foundation.layout.c_2.b), ColorTokens.rememberScrollState(composer2)), 16, 8);
                    t_2 a4 = r_2.a(s.j_2.c, S.b_2.s, composer2, 0);
                    int i8 = composer2.P;
                    s0 n = composer2.n();
                    o_2 d2 = S.a_2.d(composer2, modifier2);
                    q0.j_2.n_3.getClass();
                    n_2 composeFactory = q0.i_2.b;
                    if (!(composer2.a instanceof G.e_2)) {
                        G.d_2.H();
                        throw null;
                    }
                    composer2.W();
                    if (composer2.O_3) {
                        composer2.m(composeFactory);
                    } else {
                        composer2.f0();
                    }
                    G.d_2.S(composer2, q0.i_2.e, a4);
                    G.d_2.S(composer2, q0.i_2.d, n);
                    q0.h_2 composeNodeBlock = q0.i_2.f;
                    if (composer2.O_3 || !L2.k_2.a(composer2.I(), Integer.valueOf(i8))) {
                        A.m_2.q(i8, composer2, i8, composeNodeBlock);
                    }
                    G.d_2.S(composer2, q0.i_2.c, d2);
                    // state always holds the g0_2 passed to a constructor, so this cast holds; the
                    // same holder feeds every nested section.
                    g0_2 stateHolder = (g0_2) mutableState2;
                    GenericComposables.SectionCard("会员状态", null, O.f_2.b(1359097558, new app.childhome.SectionCardContent(stateHolder, 3), composer2), composer2, 390);
                    // This section nests a variant 0 SubscriptionScreenContent with the same view
                    // model, listState and state.
                    GenericComposables.SectionCard("选择套餐", null, O.f_2.b(-483115777, new SubscriptionScreenContent(this.viewModel, this.listState, stateHolder), composer2), composer2, 390);
                    composer2.S(-1655844233);
                    // The order section appears only when T2.f_2.u0 rejects orderNo, the same test
                    // under which the query handler launches CheckPaymentOrder instead of setting
                    // the create-order message.
                    if (!T2.f_2.u0(((MembershipUiState) (mutableState2).getValue()).orderNo)) {
                        GenericComposables.SectionCard("订单信息", null, O.f_2.b(917797723, new app.childhome.SectionCardContent(stateHolder, 4), composer2), composer2, 390);
                    }
                    composer2.q(false);
                    GenericComposables.SectionCard("购买说明", null, NoticeComposables.sectionCardContent, composer2, 390);
                    String str6 = ((MembershipUiState) (mutableState2).getValue()).error;
                    composer2.S(-1655789011);
                    // Error and message each sit in their own keyed group, preceded by a 12 gap
                    // and drawn only when non-null; both can show at once.
                    if (str6 != null) {
                        s.c_2.a(composer2, androidx.compose.foundation.layout.c_2.b(modifierCompanion2, 12));
                        a1_2.b(str6, null, ColorPalette.errorTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((i1_2) composer2.l(j1_2.a)).k, composer2, 384, 0, 65530);
                    }
                    composer2.q(false);
                    String str7 = ((MembershipUiState) (mutableState2).getValue()).message;
                    composer2.S(-1655779536);
                    if (str7 != null) {
                        s.c_2.a(composer2, androidx.compose.foundation.layout.c_2.b(modifierCompanion2, 12));
                        a1_2.b(str7, null, ColorPalette.messageTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((i1_2) composer2.l(j1_2.a)).k, composer2, 384, 0, 65530);
                    }
                    composer2.q(false);
                    s.c_2.a(composer2, androidx.compose.foundation.layout.c_2.b(modifierCompanion2, 32));
                    // This closes the scrolling column after a final 32 gap; the loading branch
                    // opens no node, so it has nothing to close.
                    composer2.q(true);
                }
                return w_2.a;
        }
    }
}
