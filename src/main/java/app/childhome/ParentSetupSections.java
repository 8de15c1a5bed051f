/*
 * Builds the body of several setup and child-home sections through one three-argument g method,
 * with kind choosing the layout. Kinds 0, 1 and 2 fill a SectionCard scope: lockReason and
 * lockDetail texts with an action button, a status list above a row of two menu items, and the
 * phone/password/nickname form with two actions. Any other kind builds a padded column that shows
 * AccountStep or ChildStep from the step in a state holder, then optional error and message lines.
 * Each constructor fixes kind and decides which of content, primary and secondary hold the state
 * holder, the callbacks, the view model or the focus requester.
 */
package app.childhome;

import helpers.ComposeHelper;

import D.E0_2;
import D.a1_2;
import D.i1_2;
import D.j1_2;

import G.a0_2;
import G.d1_2;
import G.e1_2;
import G.g0_2;
import G.s0;
import G.s_2;

import S.o_2;

import X.p_2;

import layout.FillElement;

import q0.n_2;

import s.I_2;
import s.M_2;
import s.N_2;
import s.O_2;
import s.r_2;
import s.t_2;
import s.u_2;

import x2.w_2;

import z0.H_2;

import components.SetupComponents;
import app.references.BoundMethodReference;
import app.setup.SetupUiState;
import app.setup.SetupViewModel;
import app.setup.SessionSettingsAction;
import app.exam.ui.ExamScreenContent;
import theme.ColorPalette;

/**
 * 按 {@code kind} 渲染的区块内容：0–2 为 SectionCard 内容，其余为带内边距的设置页主体。
 */
public final class ParentSetupSections implements K2.f_2 {
    /**
     * Selects the branch in g. Only the second constructor lets a caller pick it; the other two
     * fix it at 1 and 2.
     */
    public final int kind;
    /**
     * Kinds 0 and 1 and the default branch cast this to d1_2 and call getValue() again at each
     * use. Kind 2 stores the SetupViewModel here instead.
     */
    public final Object content;
    /**
     * Kinds 0 and 1 use this as a K2.a_2 click callback, kind 2 as the SetupUiState snapshot, and
     * the default branch as the SetupViewModel.
     */
    public final Object primary;
    /**
     * Kinds 0, 2 and the default branch use this as a p_2 focus requester. Kind 1 uses it as the
     * second menu callback.
     */
    public final Object secondary;

    /**
     * Builds kind 1. The state holder goes to content, and the two callbacks go to the two menu
     * items in this order.
     */
    public ParentSetupSections(g0_2 state, Object onParentEntry, Object onPricing) {
        this.kind = 1;
        this.content = state;
        this.primary = onParentEntry;
        this.secondary = onPricing;
    }

    /**
     * Serves kind 0 and the default branch. The kind the caller passes decides how primary and
     * content are cast, so the arguments must match that branch's casts.
     */
    public ParentSetupSections(Object primary, p_2 focusRequester, g0_2 state, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = focusRequester;
        this.content = state;
    }

    /**
     * Builds kind 2. The view model goes into content and backs every text-field callback and both
     * actions.
     */
    public ParentSetupSections(SetupUiState uiState, SetupViewModel viewModel, p_2 focusRequester) {
        this.kind = 2;
        this.primary = uiState;
        this.content = viewModel;
        this.secondary = focusRequester;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                u_2 $this$SectionCard = (u_2) p1;
                s_2 $composer = (s_2) p2;
                int $changed = ((Number) p3).intValue();
                L2.k_2.f($this$SectionCard, "$this$SectionCard");
                // Worked bits: with $changed 0x10, 0x10 & 0x11 is 0x10, so if y() also holds, N()
                // is called and nothing is emitted. With 0x11 or 0x00 the test fails and the
                // content is built.
                if (($changed & 0x11) == 0x10 && $composer.y()) {
                    $composer.N();
                } else {
                    d1_2 state = (d1_2) content;
                    String infoReason = ((ChildHomeUiState) state.getValue()).lockReason;
                    // When T2.f_2.u0 returns true for lockReason, a fixed literal is shown in its
                    // place. Otherwise the reason itself is passed, together with the style h read
                    // through j1_2.a.
                    final String reason = T2.f_2.u0(infoReason) ? "\u5f53\u524d\u5e94\u88ab\u62e6\u622a" : infoReason;
                    e1_2 typographyLocal = j1_2.a;
                    H_2 titleStyle = ((i1_2) $composer.l(typographyLocal)).h;
                    a1_2.b(reason, null, ColorPalette.Primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 0, 0, 65530);
                    s.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(S.l_2.b, 6));
                    String infoIssue = ((ChildHomeUiState) state.getValue()).lockDetail;
                    // lockDetail gets the same u0 check with its own fallback literal, and uses
                    // style k rather than the h used above.
                    a1_2.b(T2.f_2.u0(infoIssue) ? "\u5b8c\u6210\u8bd5\u5377\u7b54\u9898\uff08\u5168\u90e8\u7b54\u5bf9\uff09\u540e\u5373\u53ef\u5f00\u542f\u65b0\u4e00\u8f6e\u8ba1\u65f6" : infoIssue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((i1_2) $composer.l(typographyLocal)).k, $composer, 0, 0, 65534);
                    s.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(S.l_2.b, 12));
                    // The button's modifier is derived from the requester kept in secondary, which
                    // ties it to the requester the caller holds.
                    o_2 modifier = androidx.compose.ui.focus.a_2.a((p_2) secondary);
                    SetupComponents.ActionButton("\u7acb\u5373\u7b54\u9898\u89e3\u9501", (K2.a_2) primary, modifier, false, $composer, 6, 8);
                }
                return w_2.a;
            }
            case 1: {
                u_2 $this$SectionCard = (u_2) p1;
                s_2 c$composer = (s_2) p2;
                int $changed = ((Number) p3).intValue();
                L2.k_2.f($this$SectionCard, "$this$SectionCard");
                if (($changed & 0x11) == 0x10 && c$composer.y()) {
                    c$composer.N();
                } else {
                    d1_2 c_holder = (d1_2) content;
                    // Offline takes priority over serverSynced. Example: offline false and
                    // serverSynced true picks the second literal in Secondary. Offline true picks
                    // the first literal in Warning, whatever serverSynced is. Both false gives the
                    // third literal.
                    SetupComponents.InfoItem("\u670d\u52a1\u7aef\u5bf9\u8d26", ((ChildHomeUiState) c_holder.getValue()).offline ? "\u672a\u53d6\u5230\u6700\u65b0\u72b6\u6001\uff08\u4f7f\u7528\u670d\u52a1\u7aef\u4e0a\u6b21\u4e0b\u53d1\u6570\u636e\u63a8\u7b97\uff09" : ((ChildHomeUiState) c_holder.getValue()).serverSynced ? "\u5df2\u540c\u6b65" : "\u672a\u767b\u5f55/\u672a\u5bf9\u8d26", null, ((ChildHomeUiState) c_holder.getValue()).offline ? ColorPalette.Warning : ColorPalette.Secondary, c$composer, 6, 4);
                    SetupComponents.InfoItem("\u8ba1\u65f6\u8bf4\u660e", "\u672c\u8f6e\u8ba1\u65f6\u7531\u670d\u52a1\u7aef\u7ef4\u62a4\uff0c\u70b9\u51fb\u67e5\u770b\u8bd5\u5377\u4e0d\u4f1a\u91cd\u7f6e", null, ColorPalette.Secondary, c$composer, 54, 4);
                    // clockHint is passed unchanged, with 0L in the slot where the two items above
                    // pass a color.
                    SetupComponents.InfoItem("\u65f6\u95f4\u6821\u9a8c", ((ChildHomeUiState) c_holder.getValue()).clockHint, null, 0L, c$composer, 6, 12);
                    s.c_2.a(c$composer, androidx.compose.foundation.layout.c_2.b(S.l_2.b, 12));
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    s.b_2 arrangementStart = s.j_2.a;
                    // The two menu items share one row measured by this policy. The modifier below
                    // is built from the fillMaxWidth element.
                    N_2 rowMeasurePolicy = M_2.a(new s.g_2(8), S.b_2.q, c$composer, 6);
                    int hash = c$composer.P;
                    s0 currentCompositionLocalMap = c$composer.n();
                    o_2 modifierMaterialize = S.a_2.d(c$composer, fillMaxWidth);
                    q0.j_2.n_3.getClass();
                    n_2 factory = q0.i_2.b;
                    // If the composer's a is not a G.e_2, G.d_2.H() is called, and throw null
                    // raises a NullPointerException should H return. The row is therefore never
                    // built on any other a.
                    if (!(c$composer.a instanceof G.e_2)) {
                        G.d_2.H();
                        throw null;
                    }
                    // W() opens the row's group, and the q(true) after the second menu item closes
                    // it, so both items fall inside. When O_3 is set the factory goes to m();
                    // otherwise f0() runs instead.
                    c$composer.W();
                    if (c$composer.O_3) {
                        c$composer.m(factory);
                    } else {
                        c$composer.f0();
                    }
                    // The measure policy, the composition local map and the modifier are written
                    // through G.d_2.S under three q0.i_2 keys. The hash is applied only when O_3
                    // holds or the value read by I() differs from P.
                    G.d_2.S(c$composer, q0.i_2.e, rowMeasurePolicy);
                    G.d_2.S(c$composer, q0.i_2.d, currentCompositionLocalMap);
                    q0.h_2 setCompositeKeyHash = q0.i_2.f;
                    if (c$composer.O_3 || !L2.k_2.a(c$composer.I(), hash)) {
                        ComposeHelper.applyCompositeKeyHash(hash, c$composer, hash, setCompositeKeyHash);
                    }
                    G.d_2.S(c$composer, q0.i_2.c, modifierMaterialize);
                    // Each menu item gets its own O_2.a() modifier. The first item takes primary
                    // as its callback and the second takes secondary.
                    o_2 parentModifier = O_2.a();
                    SetupComponents.MenuItem("\u5bb6\u957f\u5165\u53e3", (K2.a_2) primary, parentModifier, false, c$composer, 6, 8);
                    o_2 pricingModifier = O_2.a();
                    SetupComponents.MenuItem("\u4ef7\u683c / \u4f1a\u5458", (K2.a_2) secondary, pricingModifier, false, c$composer, 6, 8);
                    c$composer.q(true);
                }
                return w_2.a;
            }
            case 2: {
                u_2 $this$SectionCard = (u_2) p1;
                s_2 c$composer2 = (s_2) p2;
                int $changed = ((Number) p3).intValue();
                L2.k_2.f($this$SectionCard, "$this$SectionCard");
                if (($changed & 0x11) == 0x10 && c$composer2.y()) {
                    c$composer2.N();
                } else {
                    SetupUiState uiState = (SetupUiState) primary;
                    // loginMode picks which of two intro literals appears above the fields.
                    String intro = uiState.loginMode ? "\u5df2\u6ce8\u518c\u8fc7\uff1f\u8f93\u5165\u624b\u673a\u53f7\u4e0e\u5bc6\u7801\u767b\u5f55\uff0c\u7ee7\u7eed\u5b8c\u6210\u5b69\u5b50\u7684\u4f7f\u7528\u8bbe\u7f6e\u3002" : "\u9996\u6b21\u4f7f\u7528\u8bf7\u6ce8\u518c\u5bb6\u957f\u8d26\u53f7\uff0c\u6ce8\u518c\u540e\u514d\u8d39\u8bd5\u7528 15 \u5929\uff0c\u8bd5\u7528\u671f\u5185\u4e0d\u9650\u6b21\u6570\u4f7f\u7528\u3002";
                    H_2 bodyStyle = ((i1_2) c$composer2.l(j1_2.a)).k;
                    a1_2.b(intro, null, ((D.M_2) c$composer2.l(D.O_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, c$composer2, 0, 0, 65530);
                    s.c_2.a(c$composer2, androidx.compose.foundation.layout.c_2.b(S.l_2.b, 12));
                    // Each callback below follows the same pattern inside a keyed S group. The
                    // value read by I() is reused unless i(vm) returns true or the value still
                    // equals G.m_2.a. In that case a new BoundMethodReference to the named
                    // SetupViewModel method is stored with c0, so later passes with the same view
                    // model keep the same callback object.
                    c$composer2.S(67979733);
                    SetupViewModel vm = (SetupViewModel) content;
                    boolean changedInstance = c$composer2.i(vm);
                    Object phoneCallback = c$composer2.I();
                    a0_2 empty = G.m_2.a;
                    if (changedInstance || phoneCallback == empty) {
                        phoneCallback = new BoundMethodReference(1, vm, SetupViewModel.class, "onPhoneChange", "onPhoneChange(Ljava/lang/String;)V", 0, 3);
                        c$composer2.c0(phoneCallback);
                    }
                    L2.i_2 phoneReference = (L2.i_2) phoneCallback;
                    c$composer2.q(false);
                    // Only the phone field is tied to the focus requester in secondary.
                    o_2 phoneModifier = androidx.compose.ui.focus.a_2.a((p_2) secondary);
                    K2.c_2 onPhoneChange = (K2.c_2) phoneReference;
                    SetupComponents.TextInputField(uiState.phone, onPhoneChange, "\u624b\u673a\u53f7", phoneModifier, "13800138000", false, 4, false, false, 0, c$composer2, 1597824, 928);
                    // One gap value is shared by the spacers between the phone, password and
                    // nickname fields.
                    float fieldGap = 10;
                    s.c_2.a(c$composer2, androidx.compose.foundation.layout.c_2.b(S.l_2.b, fieldGap));
                    c$composer2.S(67990840);
                    boolean changedInstance2 = c$composer2.i(vm);
                    Object passwordCallback = c$composer2.I();
                    if (changedInstance2 || passwordCallback == empty) {
                        passwordCallback = new BoundMethodReference(1, vm, SetupViewModel.class, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0, 4);
                        c$composer2.c0(passwordCallback);
                    }
                    L2.i_2 passwordReference = (L2.i_2) passwordCallback;
                    c$composer2.q(false);
                    K2.c_2 onPasswordChange = (K2.c_2) passwordReference;
                    SetupComponents.TextInputField(uiState.password, onPasswordChange, "\u5bc6\u7801", null, "\u81f3\u5c11 6 \u4f4d", true, 7, false, false, 0, c$composer2, 1794432, 904);
                    // This group opens whether or not the nickname field appears and closes after
                    // the if, so S and q(false) stay balanced in both modes. The inner group
                    // 68002552 opens and closes inside the branch.
                    c$composer2.S(67997194);
                    // The nickname field appears only when loginMode is false.
                    if (!uiState.loginMode) {
                        s.c_2.a(c$composer2, androidx.compose.foundation.layout.c_2.b(S.l_2.b, fieldGap));
                        c$composer2.S(68002552);
                        boolean changedInstance3 = c$composer2.i(vm);
                        Object nicknameCallback = c$composer2.I();
                        if (changedInstance3 || nicknameCallback == empty) {
                            nicknameCallback = new BoundMethodReference(1, vm, SetupViewModel.class, "onNicknameChange", "onNicknameChange(Ljava/lang/String;)V", 0, 5);
                            c$composer2.c0(nicknameCallback);
                        }
                        L2.i_2 nicknameReference = (L2.i_2) nicknameCallback;
                        c$composer2.q(false);
                        K2.c_2 onNicknameChange = (K2.c_2) nicknameReference;
                        SetupComponents.TextInputField(uiState.nickname, onNicknameChange, "\u5bb6\u957f\u6635\u79f0\uff08\u53ef\u9009\uff09", null, "\u5c0f\u660e\u5988\u5988", false, 0, false, false, 0, c$composer2, 24960, 1000);
                    }
                    c$composer2.q(false);
                    s.c_2.a(c$composer2, androidx.compose.foundation.layout.c_2.b(S.l_2.b, 16));
                    c$composer2.S(68010773);
                    boolean changedInstance4 = c$composer2.i(vm);
                    Object nextAction = c$composer2.I();
                    if (changedInstance4 || nextAction == empty) {
                        // The next action wraps vm in SessionSettingsAction with selector 2, and
                        // the action further down uses 3. Both are cached the same way as the text
                        // callbacks.
                        nextAction = new SessionSettingsAction(vm, 2);
                        c$composer2.c0(nextAction);
                    }
                    K2.a_2 onNext = (K2.a_2) nextAction;
                    c$composer2.q(false);
                    // Example: loading true gives enable false, which disables both the next
                    // button and the E0_2.g control below.
                    final boolean enable = !uiState.loading;
                    SetupComponents.ActionButton("\u4e0b\u4e00\u6b65\uff1a\u8bbe\u7f6e\u5b69\u5b50\u4f7f\u7528\u89c4\u5219", onNext, null, enable, c$composer2, 6, 4);
                    s.c_2.a(c$composer2, androidx.compose.foundation.layout.c_2.b(S.l_2.b, 6));
                    c$composer2.S(68016028);
                    boolean changedInstance5 = c$composer2.i(vm);
                    Object secondaryAction = c$composer2.I();
                    if (changedInstance5 || secondaryAction == empty) {
                        secondaryAction = new SessionSettingsAction(vm, 3);
                        c$composer2.c0(secondaryAction);
                    }
                    K2.a_2 startTrial = (K2.a_2) secondaryAction;
                    c$composer2.q(false);
                    // The control's inner content is an ExamScreenContent of kind 3 over uiState,
                    // wrapped by O.f_2.b under a fixed key.
                    E0_2.g(startTrial, null, enable, null, null, null, null, null, null, O.f_2.b(-816817119, new ExamScreenContent(3, uiState), c$composer2), c$composer2, 805306368, 506);
                }
                return w_2.a;
            }
            default: {
                I_2 contentPadding = (I_2) p1;
                s_2 $composer2 = (s_2) p2;
                int $changed = ((Number) p3).intValue();
                L2.k_2.f(contentPadding, "padding");
                // Worked bits: $changed 0 has no bits in mask 6, so 4 or 2 is OR-ed in depending
                // on g(contentPadding), and 2 & 0x13 is 2, not 18, so the column renders. $changed
                // 0x12 already has bit 2 set and stays 0x12, and 0x12 & 0x13 is 18, so the body is
                // skipped when y() holds.
                if (((($changed & 6) == 0 ? $changed | ($composer2.g(contentPadding) ? 4 : 2) : $changed) & 0x13) == 18 && $composer2.y()) {
                    $composer2.N();
                } else {
                    // The modifier chain starts from contentPadding, applies c_2.b, then r3.d_2.N
                    // with a value taken from the composer, then b_2.f with 16 and 8.
                    o_2 modifierOwn = androidx.compose.foundation.layout.b_2.f(r3.d_2.N(androidx.compose.foundation.layout.b_2.d(S.l_2.b, contentPadding).h(androidx.compose.foundation.layout.c_2.b), r3.d_2.K($composer2)), 16, 8);
                    t_2 columnMeasurePolicy = r_2.a(s.j_2.c, S.b_2.s, $composer2, 0);
                    int hash2 = $composer2.P;
                    s0 currentCompositionLocalMap2 = $composer2.n();
                    o_2 modifierMaterialize2 = S.a_2.d($composer2, modifierOwn);
                    q0.j_2.n_3.getClass();
                    n_2 factory2 = q0.i_2.b;
                    if (!($composer2.a instanceof G.e_2)) {
                        G.d_2.H();
                        throw null;
                    }
                    $composer2.W();
                    if ($composer2.O_3) {
                        $composer2.m(factory2);
                    } else {
                        $composer2.f0();
                    }
                    G.d_2.S($composer2, q0.i_2.e, columnMeasurePolicy);
                    G.d_2.S($composer2, q0.i_2.d, currentCompositionLocalMap2);
                    q0.h_2 setCompositeKeyHash2 = q0.i_2.f;
                    if ($composer2.O_3 || !L2.k_2.a($composer2.I(), hash2)) {
                        ComposeHelper.applyCompositeKeyHash(hash2, $composer2, hash2, setCompositeKeyHash2);
                    }
                    G.d_2.S($composer2, q0.i_2.c, modifierMaterialize2);
                    d1_2 c_holder2 = (d1_2) content;
                    // Step 0 shows AccountStep, and every other value, negatives included, shows
                    // ChildStep. Each sits under its own group key, so a change of step swaps one
                    // group for the other.
                    int step = ((SetupUiState) c_holder2.getValue()).step;
                    SetupViewModel viewModel = (SetupViewModel) primary;
                    p_2 focusRequester = (p_2) secondary;
                    if (step == 0) {
                        $composer2.S(-31418899);
                        SetupComponents.AccountStep((SetupUiState) c_holder2.getValue(), viewModel, focusRequester, $composer2, 384);
                        $composer2.q(false);
                    } else {
                        $composer2.S(-31308601);
                        SetupComponents.ChildStep((SetupUiState) c_holder2.getValue(), viewModel, focusRequester, $composer2, 384);
                        $composer2.q(false);
                    }
                    // error and message are both optional. When one is null, only its keyed group
                    // is opened and closed; otherwise a 12 spacer and the text follow. error uses
                    // color w from D.O_2.a, and message uses Secondary.
                    String error = ((SetupUiState) c_holder2.getValue()).error;
                    $composer2.S(2077204621);
                    if (error != null) {
                        s.c_2.a($composer2, androidx.compose.foundation.layout.c_2.b(S.l_2.b, 12));
                        a1_2.b(error, null, ((D.M_2) $composer2.l(D.O_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((i1_2) $composer2.l(j1_2.a)).k, $composer2, 0, 0, 65530);
                    }
                    $composer2.q(false);
                    String message = ((SetupUiState) c_holder2.getValue()).message;
                    $composer2.S(2077214778);
                    if (message != null) {
                        s.c_2.a($composer2, androidx.compose.foundation.layout.c_2.b(S.l_2.b, 12));
                        a1_2.b(message, null, ColorPalette.Secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((i1_2) $composer2.l(j1_2.a)).k, $composer2, 384, 0, 65530);
                    }
                    $composer2.q(false);
                    // A trailing 24 spacer ends the column, and q(true) then closes the group
                    // opened by W().
                    s.c_2.a($composer2, androidx.compose.foundation.layout.c_2.b(S.l_2.b, 24));
                    $composer2.q(true);
                }
                return w_2.a;
            }
        }
    }
}
