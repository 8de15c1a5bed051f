/*
 * Renders one of five card bodies, chosen by kind, from a single state holder: the child home
 * usage summary, the parent settings usage summary, the strategy list, the membership status and
 * the order details. Kinds 0, 1 and 2 expect a ChildHomeUiState, a ParentSettingsUiState and a
 * ParentSettingsUiState respectively, while kind 3 and the default expect a PayUiState; a
 * mismatched holder fails at the cast. Every branch first tests the integer flags and may call N()
 * instead of rendering, and every path returns w_2.a.
 */
package app.childhome;

import A.m_2;

import D.E0_2;
import D.G_2;
import D.a1_2;
import D.i1_2;
import D.j1_2;

import G.d1_2;
import G.e1_2;
import G.g0_2;
import G.s0;
import G.s_2;

import S.o_2;

import layout.FillElement;

import com.garritec.app.domain.model.OrderStatus;

import components.SetupComponents;

import java.util.List;

import app.data.model.ParentSettingsUiState;

import app.data.model2.NoticeComposables;
import app.data.model2.PayUiState;

import q0.n_2;

import s.M_2;
import s.N_2;
import s.O_2;
import s.r_2;

import app.intercept.ui.StrategyInfo;

import theme.ColorPalette;

import x2.w_2;

import z0.H_2;

public final class SectionCardContent implements K2.f_2 {

    public final int kind;
    /**
     * Read with getValue() each time a row needs it rather than once per branch, so each row uses
     * whatever value the holder returns at that moment.
     */
    public final d1_2 state;

    /**
     * Accepts a g0_2 but keeps it typed as d1_2, through which g() reads it.
     */
    public SectionCardContent(g0_2 state, int kind) {
        this.kind  = kind;
        this.state = state;
    }

    /**
     * composer must be an s_2 and integer a Number, or the casts at the start of each branch
     * throw.
     */
    @Override
    public final Object g(Object scope, Object composer, Object integer) {
        // Any kind other than 0 to 3 falls through to the order-details branch.
        switch (this.kind) {
            case 0:
                s_2 composer2        = (s_2) composer;
                int intValue         = ((Number) integer).intValue();

                // Skip when the inputs are unchanged and the composer allows skipping
                if ((intValue & 0x11) == 16 && composer2.y()) {
                    composer2.N();
                } else {
                    d1_2 mutableState = this.state;

                    ChildHomeUiState childHomeUiState = (ChildHomeUiState) mutableState.getValue();
                    // The headline value has three cases, checked in order. Lifetime members get a
                    // fixed label whatever the minutes, a negative remainingMinutes shows "--",
                    // and otherwise the number is printed (e.g. 45 gives "45").
                    String valueOf = childHomeUiState.isLifetimeMember ? "\u4e0d\u9650\u65f6"
                            : childHomeUiState.remainingMinutes < 0 ? "--"
                            : String.valueOf(childHomeUiState.remainingMinutes);
                    long fontSize = i0.c_2.H(52);
                    E0.l_2 fontWeight = E0.l_2.f;
                    childHomeUiState = (ChildHomeUiState) mutableState.getValue();
                    long valueColor = childHomeUiState.locked ? ColorPalette.Danger : ColorPalette.Success;
                    S.l_2 modifierCompanion = S.l_2.b;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    // Receives the headline string with fontSize, fontWeight and valueColor. The
                    // second line below instead passes 0L for both color and size and uses the k
                    // typography.
                    a1_2.b(valueOf, fillElement, valueColor, fontSize,
                            null, fontWeight, null, 0L, null,
                            new K0.i_2(3), 0L, 0, false, 0, 0, null, null, composer2, 199728, 0, 130512);

                    // Lifetime members get a different second line from everyone else. It is drawn
                    // with the k style read from composer2 through j1_2.a.
                    String str = ((ChildHomeUiState) mutableState.getValue()).isLifetimeMember
                            ? "\u611f\u8c22\u8d2d\u4e70\uff0c\u5b69\u5b50\u53ef\u81ea\u7531\u4f7f\u7528" : "\u5206\u949f";
                    H_2 k = ((i1_2) composer2.l(j1_2.a)).k;
                    a1_2.b(str, fillElement, 0L, 0L,
                            null, null, null, 0L, null,
                            new K0.i_2(3), 0L, 0, false, 0, 0, null, k, composer2, 48, 0, 65020);

                    s.c_2.a(composer2, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 12));
                    // S(1389257448) and the q(false) below are called whether or not the progress
                    // is shown, so the pair stays balanced on both paths. Keep any new conditional
                    // content between them.
                    composer2.S(1389257448);

                    childHomeUiState = (ChildHomeUiState) mutableState.getValue();
                    // The limit must be positive so the division is never by zero, and negative
                    // elapsed minutes (shown as "--" below) are excluded. For example, 30 of 120
                    // passes 0.25, while 150 of 120 passes 1.25 unchanged.
                    if (!childHomeUiState.isLifetimeMember
                            && childHomeUiState.effectiveLimitMinutes > 0
                            && childHomeUiState.sessionElapsedMinutes >= 0) {
                        SetupComponents.UsageProgress(
                                ((float) childHomeUiState.sessionElapsedMinutes)
                                        / ((float) childHomeUiState.effectiveLimitMinutes),
                                null, composer2, 0);
                    }

                    composer2.q(false);
                    s.c_2.a(composer2, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 8));

                    ChildHomeUiState childHomeUiState2 = (ChildHomeUiState) mutableState.getValue();
                    // Negative elapsed minutes print "--". Otherwise the number is joined with a
                    // unit suffix, so 30 becomes "30 " plus that suffix.
                    String concat = childHomeUiState2.sessionElapsedMinutes < 0 ? "--"
                            : childHomeUiState2.sessionElapsedMinutes + " \u5206\u949f";
                    // Every row in this branch passes 0L for color and 12 as its last argument.
                    // Rows elsewhere that pass a color use 4, so change the two together.
                    SetupComponents.InfoRow("\u672c\u8f6e\u5df2\u7528", concat, null, 0L, composer2, 6, 12);

                    childHomeUiState = (ChildHomeUiState) mutableState.getValue();
                    // Lifetime members see a fixed label in place of effectiveLimitMinutes, even
                    // when a limit is set.
                    String concat2 = childHomeUiState.isLifetimeMember ? "\u4e0d\u9650"
                            : childHomeUiState.effectiveLimitMinutes + " \u5206\u949f";
                    SetupComponents.InfoRow("\u672c\u8f6e\u65f6\u957f\u4e0a\u9650", concat2, null, 0L, composer2, 6, 12);

                    childHomeUiState = (ChildHomeUiState) mutableState.getValue();
                    String str5 = childHomeUiState.sessionStartTime;
                    // When T2.f_2.u0 holds for sessionStartTime, a fixed fallback text is shown
                    // instead of the value.
                    if (T2.f_2.u0(str5)) {
                        str5 = "\u5c1a\u672a\u4e0e\u670d\u52a1\u7aef\u540c\u6b65";
                    }
                    SetupComponents.InfoRow("\u672c\u8f6e\u5f00\u59cb\u65f6\u95f4", str5, null, 0L, composer2, 6, 12);

                    childHomeUiState = (ChildHomeUiState) mutableState.getValue();
                    // todayUsedMinutes is printed as is, with no "--" case like the elapsed row
                    // has.
                    SetupComponents.InfoRow("\u5f53\u65e5\u7d2f\u8ba1\uff08\u4ec5\u7edf\u8ba1\uff09",
                            childHomeUiState.todayUsedMinutes + " \u5206\u949f",
                            null, 0L, composer2, 6, 12);

                    childHomeUiState = (ChildHomeUiState) mutableState.getValue();
                    // startTime and endTime are joined with " - ", and a null on either side
                    // prints as "null" by string concatenation.
                    String timeWindowText = childHomeUiState.startTime + " - " + childHomeUiState.endTime;
                    SetupComponents.InfoRow("\u53ef\u7528\u65f6\u6bb5", timeWindowText, null, 0L, composer2, 6, 12);

                    ChildHomeUiState childHomeUiState3 = (ChildHomeUiState) mutableState.getValue();
                    SetupComponents.InfoRow("\u5b69\u5b50\u5e74\u7ea7", childHomeUiState3.gradeLabel, null, 0L, composer2, 6, 12);

                    ChildHomeUiState childHomeUiState4 = (ChildHomeUiState) mutableState.getValue();
                    // Lifetime is checked first. Otherwise Integer.MAX_VALUE is its own case with
                    // a separate label instead of a day count, and any other value, including zero
                    // or negative, prints with a day suffix.
                    String remainingText = childHomeUiState4.isLifetimeMember ? "\u5df2\u662f\u7ec8\u8eab\u4f1a\u5458"
                            : childHomeUiState4.trialRemainingDays == Integer.MAX_VALUE ? "\u672a\u77e5" : childHomeUiState4.trialRemainingDays + " \u5929";
                    SetupComponents.InfoRow("\u514d\u8d39\u8bd5\u7528\u5269\u4f59", remainingText, null, 0L, composer2, 6, 12);
                }
                break;

            case 1:
                s_2 composer3 = (s_2) composer;
                int intValue2      = ((Number) integer).intValue();

                if ((intValue2 & 0x11) == 16 && composer3.y()) {
                    composer3.N();
                } else {
                    d1_2 state2 = this.state;
                    ParentSettingsUiState sst = (ParentSettingsUiState) state2.getValue();
                    // limitMinutes is -1 for lifetime members, so the progress check below fails
                    // for them. Otherwise it copies effectiveLimitMinutes, which may be zero.
                    int limitMinutes = sst.isLifetimeMember ? -1 : sst.effectiveLimitMinutes;

                    /* 本轮已用 */
                    ParentSettingsUiState sst2 = (ParentSettingsUiState) state2.getValue();
                    String str6 = sst2.sessionElapsedMinutes < 0 ? "--"
                            : sst2.sessionElapsedMinutes + " \u5206\u949f";
                    SetupComponents.InfoRow("\u672c\u8f6e\u5df2\u7528", str6, null, 0L, composer3, 6, 12);

                    /* 本轮剩余 */
                    sst2 = (ParentSettingsUiState) state2.getValue();
                    // Three cases, checked in order: lifetime gets a fixed label, a limit of zero
                    // or less shows a fixed zero-minute string regardless of remainingMinutes, and
                    // otherwise remainingMinutes is printed. For example, a limit of 0 with
                    // remainingMinutes 15 still shows zero.
                    String str7 = sst2.isLifetimeMember ? "\u4e0d\u9650\uff08\u7ec8\u8eab\u4f1a\u5458\uff09"
                            : limitMinutes <= 0 ? "0 \u5206\u949f"
                            : sst2.remainingMinutes + " \u5206\u949f";
                    // The row color follows locked, not the remaining count, so a locked state
                    // with minutes left still shows in Danger.
                    long l = ((ParentSettingsUiState) state2.getValue()).locked
                            ? ColorPalette.Danger : ColorPalette.Success;
                    SetupComponents.InfoRow("\u672c\u8f6e\u5269\u4f59", str7, null, l, composer3, 6, 4);

                    /* 本轮开始时间 */
                    sst2 = (ParentSettingsUiState) state2.getValue();
                    String str8 = sst2.sessionStartTime;
                    if (T2.f_2.u0(str8)) {
                        str8 = "\u5c1a\u672a\u4e0e\u670d\u52a1\u7aef\u540c\u6b65";
                    }
                    SetupComponents.InfoRow("\u672c\u8f6e\u5f00\u59cb\u65f6\u95f4", str8, null, 0L, composer3, 6, 12);

                    /* 本轮时长上限 */
                    sst2 = (ParentSettingsUiState) state2.getValue();
                    String str9 = sst2.isLifetimeMember ? "\u4e0d\u9650"
                            : sst2.effectiveLimitMinutes + " \u5206\u949f";
                    SetupComponents.InfoRow("\u672c\u8f6e\u65f6\u957f\u4e0a\u9650", str9, null, 0L, composer3, 6, 12);

                    /* 当日累计 */
                    sst2 = (ParentSettingsUiState) state2.getValue();
                    SetupComponents.InfoRow("\u5f53\u65e5\u7d2f\u8ba1\uff08\u4ec5\u7edf\u8ba1\uff09",
                            sst2.todayUsedMinutes + " \u5206\u949f",
                            null, 0L, composer3, 6, 12);

                    /* 免费试用剩余 */
                    sst2 = (ParentSettingsUiState) state2.getValue();
                    // Unlike the child home card, there is no Integer.MAX_VALUE case here, so that
                    // value prints as a number of days.
                    String str10 = sst2.isLifetimeMember ? "\u5df2\u662f\u7ec8\u8eab\u4f1a\u5458"
                            : sst2.trialRemainingDays + " \u5929";
                    SetupComponents.InfoRow("\u514d\u8d39\u8bd5\u7528\u5269\u4f59", str10, null, 0L, composer3, 6, 12);

                    /* 当前是否拦截 */
                    sst2 = (ParentSettingsUiState) state2.getValue();
                    // When locked, lockReason is appended to a fixed prefix, and a null reason
                    // prints as "null".
                    String str11 = sst2.locked ? "\u5df2\u62e6\u622a\uff1a" + sst2.lockReason
                            : "\u6b63\u5e38\u4f7f\u7528";
                    long l2 = ((ParentSettingsUiState) state2.getValue()).locked
                            ? ColorPalette.Danger : ColorPalette.Success;
                    SetupComponents.InfoRow("\u5f53\u524d\u662f\u5426\u62e6\u622a", str11, null, l2, composer3, 6, 4);

                    /* 服务端时钟 */
                    sst2 = (ParentSettingsUiState) state2.getValue();
                    SetupComponents.InfoRow("\u670d\u52a1\u7aef\u65f6\u949f", sst2.clockHint, null, 0L, composer3, 6, 12);

                    // The s.c_2.a call with 8 and the progress appear only when limitMinutes is
                    // positive, the member is not lifetime and the elapsed minutes are not
                    // negative. For example, 45 elapsed of 60 passes 0.75.
                    if (limitMinutes > 0 && !((ParentSettingsUiState) state2.getValue()).isLifetimeMember
                            && ((ParentSettingsUiState) state2.getValue()).sessionElapsedMinutes >= 0) {
                        s.c_2.a(composer3,
                                androidx.compose.foundation.layout.c_2.b(S.l_2.b, 8));
                        SetupComponents.UsageProgress(
                                ((float) ((ParentSettingsUiState) state2.getValue()).sessionElapsedMinutes) / limitMinutes,
                                null, composer3, 0);
                    }
                }
                break;

            case 2:
                s_2 composer4 = (s_2) composer;
                int intValue3      = ((Number) integer).intValue();

                if ((intValue3 & 0x11) == 16 && composer4.y()) {
                    composer4.N();
                } else {
                    d1_2 mutableState2 = this.state;
                    // An empty list renders one fixed message in its own S/q(false) pair. The
                    // non-empty path uses a different key and calls q(false) once, after the loop.
                    if (((ParentSettingsUiState) mutableState2.getValue()).strategies.isEmpty()) {
                        composer4.S(-1729014401);
                        H_2 k2 = ((i1_2) composer4.l(j1_2.a)).k;
                        a1_2.b("\u6682\u672a\u83b7\u53d6\u5230\u7b56\u7565\u4fe1\u606f", null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, k2,
                                composer4, 6, 0, 65534);
                        composer4.q(false);
                    } else {
                        composer4.S(-1728794673);
                        // Each strategy produces one row node that holds a column node for name
                        // and description, followed by the availability text. The cast assumes the
                        // list holds StrategyInfo items.
                        for (StrategyInfo strategyInfo
                                : (List<StrategyInfo>) ((ParentSettingsUiState) mutableState2.getValue()).strategies) {
                            // Row: strategy texts on the left, availability on the right
                            o_2 rowModifier = androidx.compose.foundation.layout.b_2.g(
                                    androidx.compose.foundation.layout.c_2.a, 0.0f, 4, 1);
                            S.f_2 alignment = S.b_2.r;
                            N_2 rowPolicy = M_2.a(s.j_2.a, alignment, composer4, 48);
                            // rowKeyHash and rowLocals are read from composer4 before the node
                            // starts, and rowMaterialized is computed from rowModifier; all three
                            // are written into the node below.
                            int rowKeyHash = composer4.P;
                            s0 rowLocals = composer4.n();
                            o_2 rowMaterialized = S.a_2.d(composer4, rowModifier);
                            n_2 nodeFactory = q0.i_2.b;
                            // When composer4.a is not a G.e_2, G.d_2.H() runs and then throw null
                            // raises a NullPointerException, so no row is emitted.
                            if (!(composer4.a instanceof G.e_2)) {
                                G.d_2.H();
                                throw null;
                            }
                            composer4.W();
                            // O_3 chooses between m(nodeFactory) and f0(). The same flag later
                            // forces the rowKeyHash write.
                            if (composer4.O_3) {
                                composer4.m(nodeFactory);
                            } else {
                                composer4.f0();
                            }
                            q0.h_2 composeNodeBlock = q0.i_2.e;
                            // Values are written in a fixed order: rowPolicy with block e,
                            // rowLocals with block d, then rowKeyHash with block f when O_3 is set
                            // or composer4.I() differs, and finally rowMaterialized with block c.
                            G.d_2.S(composer4, composeNodeBlock, rowPolicy);
                            q0.h_2 composeNodeBlock2 = q0.i_2.d;
                            G.d_2.S(composer4, composeNodeBlock2, rowLocals);
                            q0.h_2 composeNodeBlock3 = q0.i_2.f;
                            if (composer4.O_3 || !L2.k_2.a(composer4.I(), Integer.valueOf(rowKeyHash))) {
                                m_2.q(rowKeyHash, composer4, rowKeyHash, composeNodeBlock3);
                            }
                            q0.h_2 composeNodeBlock4 = q0.i_2.c;
                            G.d_2.S(composer4, composeNodeBlock4, rowMaterialized);

                            // Column: name and description
                            o_2 columnModifier = O_2.a();
                            // The column repeats the row's sequence with its own policy, key and
                            // modifier, but reuses nodeFactory and the four blocks.
                            s.t_2 columnPolicy = r_2.a(s.j_2.c, S.b_2.s, composer4, 0);
                            int columnKeyHash = composer4.P;
                            s0 columnLocals = composer4.n();
                            o_2 columnMaterialized = S.a_2.d(composer4, columnModifier);
                            if (!(composer4.a instanceof G.e_2)) {
                                G.d_2.H();
                                throw null;
                            }
                            composer4.W();
                            if (composer4.O_3) {
                                composer4.m(nodeFactory);
                            } else {
                                composer4.f0();
                            }
                            G.d_2.S(composer4, composeNodeBlock, columnPolicy);
                            G.d_2.S(composer4, composeNodeBlock2, columnLocals);
                            if (composer4.O_3 || !L2.k_2.a(composer4.I(), Integer.valueOf(columnKeyHash))) {
                                m_2.q(columnKeyHash, composer4, columnKeyHash, composeNodeBlock3);
                            }
                            G.d_2.S(composer4, composeNodeBlock4, columnMaterialized);

                            String name = strategyInfo.name;
                            e1_2 typographyLocal = j1_2.a;
                            // The name uses the j style, and the description uses the k style with
                            // color s3 read through D.O_2.a; both styles come from
                            // typographyLocal.
                            H_2 k3 = ((i1_2) composer4.l(typographyLocal)).j;
                            a1_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, k3, composer4, 0, 0, 65534);

                            H_2 k4 = ((i1_2) composer4.l(typographyLocal)).k;
                            long s3 = ((D.M_2) composer4.l(D.O_2.a)).s;
                            a1_2.b(strategyInfo.description, null, s3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, k4, composer4, 0, 0, 65530);

                            // This q(true) follows the column's two values. The q(true) at the end
                            // of the loop body follows the availability value, giving one call for
                            // each node sequence opened above.
                            composer4.q(true);

                            boolean available = strategyInfo.available;
                            // Availability selects one of two labels, in Success color when
                            // available and Warning otherwise.
                            String str12 = available ? "\u53ef\u7528" : "\u4e0d\u53ef\u7528";
                            long l3 = available ? ColorPalette.Success : ColorPalette.Warning;
                            H_2 k5 = ((i1_2) composer4.l(typographyLocal)).k;
                            a1_2.b(str12, null, l3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, k5, composer4, 0, 0, 65530);

                            composer4.q(true);
                        }
                        composer4.q(false);
                    }
                }
                break;

            case 3:
                s_2 composer5 = (s_2) composer;
                int intValue4      = ((Number) integer).intValue();

                if ((intValue4 & 0x11) == 16 && composer5.y()) {
                    composer5.N();
                } else {
                    d1_2 mutableState3 = this.state;
                    String l4 = ((PayUiState) mutableState3.getValue()).membershipType;
                    // Switches on hashCode and confirms with equals, so only the exact strings
                    // YEARLY, LIFETIME and MONTHLY get their own labels. Any other value,
                    // including a different string with the same hash, gets the fallback label,
                    // and a null membershipType throws at hashCode.
                    switch (l4.hashCode()) {
                        case -1681232246:
                            if (l4.equals("YEARLY")) { l4 = "\u5e74\u4ed8\u4f1a\u5458"; break; }
                            l4 = "\u975e\u4f1a\u5458"; break;
                        case 1743197129:
                            if (l4.equals("LIFETIME")) { l4 = "\u7ec8\u8eab\u4f1a\u5458"; break; }
                            l4 = "\u975e\u4f1a\u5458"; break;
                        case 1954618349:
                            if (l4.equals("MONTHLY")) { l4 = "\u6708\u4ed8\u4f1a\u5458"; break; }
                            l4 = "\u975e\u4f1a\u5458"; break;
                        default:
                            l4 = "\u975e\u4f1a\u5458";
                    }

                    // The color follows isMember, not the label, so membershipType YEARLY with
                    // isMember false shows the yearly label in Warning.
                    SetupComponents.InfoRow("\u5f53\u524d\u72b6\u6001", l4, null,
                            ((PayUiState) mutableState3.getValue()).isMember ? ColorPalette.Success : ColorPalette.Warning,
                            composer5, 6, 4);

                    PayUiState payState = (PayUiState) mutableState3.getValue();
                    String str13;
                    // Checked in order: LIFETIME first, then a member with a positive day count
                    // formatted through m_2.f, then a member with zero or fewer days, then expired
                    // versus still in trial. For example, a member with 0 days gets the fixed
                    // valid text.
                    if (L2.k_2.a(payState.membershipType, "LIFETIME")) {
                        str13 = "\u7ec8\u8eab\u6709\u6548";
                    } else if (payState.isMember && payState.membershipRemainingDays > 0) {
                        str13 = m_2.f("\u5269\u4f59 ", payState.membershipRemainingDays, " \u5929");
                    } else {
                        str13 = payState.isMember ? "\u6709\u6548"
                                : payState.trialExpired
                                        ? "\u5df2\u8fc7\u671f\uff0c\u9700\u5f00\u901a\u4f1a\u5458"
                                        : "\u8bd5\u7528\u4e2d";
                    }

                    // Follows the same order: LIFETIME or member is Success, an expired trial is
                    // Danger, and anything else is Warning.
                    long memberColor = L2.k_2.a(((PayUiState) mutableState3.getValue()).membershipType, "LIFETIME")
                            ? ColorPalette.Success
                            : ((PayUiState) mutableState3.getValue()).isMember ? ColorPalette.Success
                            : ((PayUiState) mutableState3.getValue()).trialExpired ? ColorPalette.Danger
                            : ColorPalette.Warning;

                    SetupComponents.InfoRow("\u6709\u6548\u671f", str13, null, memberColor, composer5, 6, 4);

                    String membershipExpireAt = ((PayUiState) mutableState3.getValue()).membershipExpireAt;
                    // S(590612948) and q(false) bracket the optional expiry row on both paths.
                    // membershipExpireAt goes through T2.m_2.k0 with "T" and " " before display.
                    composer5.S(590612948);
                    if (membershipExpireAt != null) {
                        SetupComponents.InfoRow("\u5230\u671f\u65f6\u95f4",
                                T2.m_2.k0(membershipExpireAt, "T", " "),
                                null, 0L, composer5, 6, 12);
                    }
                    composer5.q(false);

                    // Trial rows appear only for non-members. The remaining-days color is Danger
                    // at 0 or below, Warning from 1 to 3 and Success above that, so 3 is Warning
                    // and 4 is Success.
                    composer5.S(590617591);
                    if (!((PayUiState) mutableState3.getValue()).isMember) {
                        SetupComponents.InfoRow("\u514d\u8d39\u8bd5\u7528",
                                ((PayUiState) mutableState3.getValue()).trialDays + " \u5929",
                                null, 0L, composer5, 6, 12);

                        PayUiState payUiState4    = (PayUiState) mutableState3.getValue();
                        PayUiState payUiState5    = (PayUiState) mutableState3.getValue();
                        long l5 = payUiState4.trialRemainingDays <= 0 ? ColorPalette.Danger
                                : payUiState5.trialRemainingDays <= 3 ? ColorPalette.Warning
                                : ColorPalette.Success;
                        SetupComponents.InfoRow("\u8bd5\u7528\u5269\u4f59",
                                payUiState5.trialRemainingDays + " \u5929",
                                null, l5, composer5, 6, 4);
                    }
                    composer5.q(false);

                    // The notice needs an expired trial and no membership. It calls s.c_2.a with
                    // 10, then passes NoticeComposables.cardContent to E0_2.d together with the
                    // value E0_2.h builds from the y color.
                    if (((PayUiState) mutableState3.getValue()).trialExpired
                            && !((PayUiState) mutableState3.getValue()).isMember) {
                        s.c_2.a(composer5,
                                androidx.compose.foundation.layout.c_2.b(S.l_2.b, 10));
                        G_2 g_ = E0_2.h(
                                ((D.M_2) composer5.l(D.O_2.a)).y, composer5);
                        E0_2.d(androidx.compose.foundation.layout.c_2.a, null, g_,
                                null, null, NoticeComposables.cardContent, composer5, 196614, 26);
                    }
                }
                break;

            default:
                s_2 composer6 = (s_2) composer;
                int intValue5      = ((Number) integer).intValue();

                if ((intValue5 & 0x11) == 16 && composer6.y()) {
                    composer6.N();
                } else {
                    d1_2 mutableState4 = this.state;

                    SetupComponents.InfoRow("\u8ba2\u5355\u53f7",
                            ((PayUiState) mutableState4.getValue()).orderNo, null, 0L, composer6, 6, 12);

                    OrderStatus orderStatus = ((PayUiState) mutableState4.getValue()).orderStatus;
                    String orderStatusText;
                    // The fallback text is used when orderStatus is null or its label is null;
                    // otherwise the assignment inside the condition keeps the label.
                    if (orderStatus == null || (orderStatusText = orderStatus.getLabel()) == null) {
                        orderStatusText = "\u5f85\u786e\u8ba4";
                    }
                    OrderStatus orderStatus2 = ((PayUiState) mutableState4.getValue()).orderStatus;
                    // The color is Success only when the status code matches PAID through
                    // L2.k_2.a. A null orderStatus passes null and gets Warning.
                    SetupComponents.InfoRow(
                            "\u8ba2\u5355\u72b6\u6001",
                            orderStatusText,
                            null,
                            L2.k_2.a(orderStatus2 != null ? orderStatus2.getCode() : null, "PAID")
                                    ? ColorPalette.Success : ColorPalette.Warning,
                            composer6, 6, 4);

                    // Only YEARLY selects the yearly label; every other selectedProduct, including
                    // null, shows the monthly one.
                    String str14 = L2.k_2.a(((PayUiState) mutableState4.getValue()).selectedProduct, "YEARLY")
                            ? "\u5e74\u4ed8\u4f1a\u5458" : "\u6708\u4ed8\u4f1a\u5458";
                    SetupComponents.InfoRow("\u5957\u9910", str14, null, 0L, composer6, 6, 12);

                    String paidAt = ((PayUiState) mutableState4.getValue()).paidAt;
                    // paidAt is shown only when non-null, inside its own S/q(false) pair called on
                    // both paths.
                    composer6.S(590736102);
                    if (paidAt != null) {
                        SetupComponents.InfoRow("\u652f\u4ed8\u65f6\u95f4", paidAt, null, 0L, composer6, 6, 12);
                    }
                    composer6.q(false);

                    // mockMode adds a fixed Warning-colored note after calling s.c_2.a with 8.
                    if (((PayUiState) mutableState4.getValue()).mockMode) {
                        s.c_2.a(composer6,
                                androidx.compose.foundation.layout.c_2.b(S.l_2.b, 8));
                        H_2 k6 = ((i1_2) composer6.l(j1_2.a)).k;
                        a1_2.b(
                                "\u5f53\u524d\u670d\u52a1\u7aef\u4e3a mock \u652f\u4ed8\u6a21\u5f0f\uff08wxpay.enabled=false\uff09\uff0c"
                                        + "\u5df2\u901a\u8fc7 /api/order/callback \u6a21\u62df\u652f\u4ed8\u6210\u529f\u3002",
                                null, ColorPalette.Warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, k6, composer6, 390, 0, 65530);
                    }
                }
                break;
        }

        // Every kind returns w_2.a, whether it skipped or rendered.
        return w_2.a;
    }
}
