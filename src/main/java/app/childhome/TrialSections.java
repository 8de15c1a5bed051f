/*
 * Builds SectionCard or Card body content through one g method whose branch is chosen by kind,
 * reading action and content differently in each branch. Kind 0 shows a fixed notice and an action
 * button tied to a focus requester. Kind 1 shows a Warning-colored message derived from
 * trialRemainingDays, followed by a button. Any other kind builds a column with a title string in
 * weight E0.l_2.f, followed by a nested K2.f_2 body.
 */
package app.childhome;

import helpers.ComposeHelper;

import D.M_2;
import D.O_2;
import D.a1_2;
import D.i1_2;
import D.j1_2;

import G.d1_2;
import G.s0;
import G.s_2;

import S.o_2;

import X.p_2;

import q0.n_2;

import s.r_2;
import s.t_2;
import s.u_2;

import x2.w_2;

import z0.H_2;

import components.SetupComponents;
import theme.ColorPalette;

/**
 * 按 {@code kind} 渲染的区块内容：0、1 为 SectionCard 内容，其余为带标题的 Card 内容。
 */
public final class TrialSections implements K2.f_2 {
    /**
     * Chooses the branch in g. Any value other than 0 or 1 takes the titled column.
     */
    public final int kind;
    /**
     * Holds a K2.a_2 click callback for kinds 0 and 1, but the title String in the default branch.
     */
    public final Object action;
    /**
     * Holds the p_2 focus requester for kind 0, a d1_2 state holder for kind 1, and the nested
     * K2.f_2 body otherwise.
     */
    public final Object content;

    public TrialSections(Object action, int kind, Object content) {
        this.kind = kind;
        this.action = action;
        this.content = content;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                u_2 $this$SectionCard = (u_2) p1;
                s_2 $composer = (s_2) p2;
                int $changed = ((Number) p3).intValue();
                L2.k_2.f($this$SectionCard, "$this$SectionCard");
                if (($changed & 0x11) == 0x10 && $composer.y()) {
                    $composer.N();
                } else {
                    H_2 bodyStyle = ((i1_2) $composer.l(j1_2.a)).k;
                    a1_2.b("做完一整套试卷并全部答对，即可立即开启新一轮计时，继续使用同样的时长。", null, ((M_2) $composer.l(O_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 6, 0, 65530);
                    s.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(S.l_2.b, 12));
                    // The button's modifier is derived from the requester in content, which ties
                    // it to the requester the caller holds.
                    o_2 modifier = androidx.compose.ui.focus.a_2.a((p_2) this.content);
                    SetupComponents.ActionButton("提前答题赚时长", (K2.a_2) this.action, modifier, false, $composer, 6, 8);
                }
                return w_2.a;
            }
            case 1: {
                u_2 $this$SectionCard = (u_2) p1;
                s_2 $composer = (s_2) p2;
                int $changed = ((Number) p3).intValue();
                L2.k_2.f($this$SectionCard, "$this$SectionCard");
                if (($changed & 0x11) == 0x10 && $composer.y()) {
                    $composer.N();
                } else {
                    d1_2 self = (d1_2) this.content;
                    // Example: trialRemainingDays 0 picks the fixed literal. A value of 3 passes
                    // the prefix, 3 and the suffix to ComposeHelper.format, and so does any other
                    // nonzero value, negatives included.
                    String message = ((ChildHomeUiState) self.getValue()).trialRemainingDays == 0 ? "免费试用已结束，购买终身会员后可继续使用。" : ComposeHelper.format("免费试用仅剩 ", ((ChildHomeUiState) self.getValue()).trialRemainingDays, " 天，建议提前购买终身会员。");
                    H_2 bodyStyle = ((i1_2) $composer.l(j1_2.a)).k;
                    a1_2.b(message, null, ColorPalette.Warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 0, 0, 65530);
                    s.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(S.l_2.b, 12));
                    // Uses the same kind of callback as kind 0 but passes a null modifier, and is
                    // placed after a 12 spacer.
                    SetupComponents.ActionButton("查看价格并购买", (K2.a_2) this.action, null, false, $composer, 6, 12);
                }
                return w_2.a;
            }
            default: {
                u_2 $this$Card = (u_2) p1;
                s_2 $composer = (s_2) p2;
                int $changed = ((Number) p3).intValue();
                L2.k_2.f($this$Card, "$this$Card");
                if (($changed & 0x11) == 0x10 && $composer.y()) {
                    $composer.N();
                } else {
                    S.l_2 modifierCompanion = S.l_2.b;
                    o_2 modifierTrial = androidx.compose.foundation.layout.b_2.e(modifierCompanion, 16);
                    t_2 columnMeasurePolicy = r_2.a(s.j_2.c, S.b_2.s, $composer, 0);
                    int hash = $composer.P;
                    s0 currentCompositionLocalMap = $composer.n();
                    o_2 modifierMaterialize = S.a_2.d($composer, modifierTrial);
                    q0.j_2.n_3.getClass();
                    n_2 factory = q0.i_2.b;
                    // Uses the same guard as the other node groups: when the composer's a is not a
                    // G.e_2, H() runs and throw null follows.
                    if (!($composer.a instanceof G.e_2)) {
                        G.d_2.H();
                        throw null;
                    }
                    $composer.W();
                    if ($composer.O_3) {
                        $composer.m(factory);
                    } else {
                        $composer.f0();
                    }
                    G.d_2.S($composer, q0.i_2.e, columnMeasurePolicy);
                    G.d_2.S($composer, q0.i_2.d, currentCompositionLocalMap);
                    q0.h_2 setCompositeKeyHash = q0.i_2.f;
                    if ($composer.O_3 || !L2.k_2.a($composer.I(), hash)) {
                        ComposeHelper.applyCompositeKeyHash(hash, $composer, hash, setCompositeKeyHash);
                    }
                    G.d_2.S($composer, q0.i_2.c, modifierMaterialize);
                    // The nested body is called with the u_2.a scope, this composer and flags 6.
                    // It therefore emits inside this column after the title and a 10 spacer,
                    // before q(true) closes the group.
                    u_2 columnScope = u_2.a;
                    H_2 titleStyle = ((i1_2) $composer.l(j1_2.a)).h;
                    E0.l_2 titleWeight = E0.l_2.f;
                    a1_2.b((String) this.action, null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 196608, 0, 65502);
                    s.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 10));
                    Integer changedFlags = 6;
                    ((K2.f_2) this.content).g(columnScope, $composer, changedFlags);
                    $composer.q(true);
                }
                return w_2.a;
            }
        }
    }
}
