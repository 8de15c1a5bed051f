/*
 * Draws the child home screen body inside the given padding from the one ChildHomeUiState in
 * uiState. While loading is set it emits only a loading line and returns. Otherwise it builds a
 * column node and fills it with five section cards in fixed order, ending with a 32 spacer. Titles
 * and bodies for the first three cards depend on isLifetimeMember, locked and trialRemainingDays.
 * Every card body gets the same state holder plus the click callbacks stored in the fields, so one
 * snapshot drives the whole screen.
 */
package app.childhome;

import G.d1_2;
import G.g0_2;
import G.s0;
import G.s_2;

import K2.Function0;
import functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import S.o_2;

import X.p_2;

import components.SetupComponents;

import helpers.ComposeHelper;

import q0.n_2;

import s.I_2;
import s.r_2;
import s.t_2;

import kotlin.Unit;

/**
 * 孩子首页正文，按顺序展示：
 *   1. 本轮剩余可用时间 / 终身会员
 *   2. 使用已受限 / 想多玩一会儿？
 *   3. 试用期提醒（非终身会员且试用剩余 0~3 天时）
 *   4. 拦截状态
 *   5. 运行状态
 */
public final class ChildHomeContent implements Function3 {

    /**
     * Declared as d1_2, but the constructor only accepts a g0_2, so invoke can cast it back to
     * g0_2 before handing it to the card bodies.
     */
    public final d1_2 uiState;

    /**
     * Given to the second card's body in both its locked and unlocked forms.
     */
    public final Function0 onLimitAction;

    public final p_2 navigator;

    /**
     * Used twice: by the trial reminder card and by the run-status card.
     */
    public final Function0 onTrialClick;

    /**
     * Passed to InterceptStatusSection as its onGrantClick, so both of that card's action buttons
     * call it.
     */
    public final Function0 onInterceptClick;

    /**
     * Forwarded to InterceptStatusSection, which only consults it while interceptReady is false.
     */
    public final boolean isTvDevice;

    public final Function0 onServiceClick;

    public ChildHomeContent(g0_2 uiState, Function0 onLimitAction, p_2 navigator, Function0 onTrialClick, Function0 onInterceptClick, boolean isTvDevice, Function0 onServiceClick) {
        this.uiState = uiState;
        this.onLimitAction = onLimitAction;
        this.navigator = navigator;
        this.onTrialClick = onTrialClick;
        this.onInterceptClick = onInterceptClick;
        this.isTvDevice = isTvDevice;
        this.onServiceClick = onServiceClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        I_2 padding = (I_2) p1;
        s_2 composer = (s_2) p2;
        int changed = ((Number) p3).intValue();

        // The padding argument is checked for null before it is used in any change test or
        // modifier.
        Intrinsics.checkNotNullParameter(padding, "padding");
        int changed0;
        // The padding bits are filled in only when the caller left the low bits of changed empty;
        // the result of composer.g(padding) then adds 4 or 2.
        if ((changed & 6) == 0) {
            changed0 = changed | (composer.g(padding) ? 4 : 2);
        } else {
            changed0 = changed;
        }
        // When the combined bits equal 18 under mask 19 and composer.y() holds, composer.N() is
        // called and no card below is built.
        if ((changed0 & 19) == 18 && composer.y()) {
            composer.N();
        } else {
            // Each composer.S(key) in this method is matched by a composer.q(false) on every path
            // out of it, including the early loading return. Dropping either side of a pair leaves
            // the other unmatched.
            composer.S(1602637984);
            d1_2 state = this.uiState;
            S.l_2 mod = S.l_2.b;
            // Checked before anything else, so none of the five cards are built while the first
            // load is pending.
            if (((ChildHomeUiState) state.getValue()).loading) {
                // 第一次加载态
                SetupComponents.LoadingText(
                    "正在读取本轮使用时长…",
                    androidx.compose.foundation.layout.b_2.d(mod, padding),
                    composer, 6, 0
                );
                composer.q(false);
                return Unit.INSTANCE;
            }
            // Closes the group opened before the loading check, on the path that goes on to draw
            // the cards.
            composer.q(false);

            // 主列容器：可纵向滚动
            o_2 colModifier = r3.d_2.N(
                androidx.compose.foundation.layout.b_2.d(mod, padding)
                    .h(androidx.compose.foundation.layout.c_2.b),
                r3.d_2.K(composer)
            );
            colModifier = androidx.compose.foundation.layout.b_2.f(colModifier, 16, 8);

            t_2 colPolicy = r_2.a(
                s.j_2.c, S.b_2.s, composer, 0
            );
            int compKey0 = composer.P;
            s0 ctx0 = composer.n();
            o_2 colMod0 = S.a_2.d(composer, colModifier);

            q0.j_2.n_3.getClass();
            n_2 factory0 = q0.i_2.b;

            // Building the column node needs composer.a to be a G.e_2; otherwise G.d_2.H() is
            // called and the method does not continue.
            if (!(composer.a instanceof G.e_2)) {
                G.d_2.H();
                throw null;
            }
            composer.W();
            // composer.O_3 chooses between m with the node factory and f0; the same flag also
            // forces updateNode below.
            if (composer.O_3) {
                composer.m(factory0);
            } else {
                composer.f0();
            }
            G.d_2.S(composer, q0.i_2.e, colPolicy);
            G.d_2.S(composer, q0.i_2.d, ctx0);
            q0.h_2 blk0 = q0.i_2.f;
            // updateNode runs when O_3 is set or when composer.I() no longer equals compKey0, the
            // value read from composer.P before the node was set up.
            if (composer.O_3 || !Intrinsics.areEqual(composer.I(), compKey0)) {
                ComposeHelper.updateNode(compKey0, composer, compKey0, blk0);
            }
            G.d_2.S(composer, q0.i_2.c, colMod0);

            // The cast holds because the constructor only stores a g0_2 in uiState.
            g0_2 mutableState = (g0_2) state;

            // ── SectionCard 1：今日剩余时间（最核心数字）
            SetupComponents.Section(
                ((ChildHomeUiState) state.getValue()).isLifetimeMember
                    ? "终身会员" : "本轮剩余可用时间",
                null,
                O.f_2.b(1618811201,
                    new SectionCardContent(mutableState, 0),
                    composer),
                composer, 384
            );

            // ── SectionCard 2：使用状态 / 试用引导
            if (((ChildHomeUiState) state.getValue()).locked) {
                // The locked form's body also receives the state holder; the unlocked form
                // receives navigator instead. Each branch opens its own group key and closes it.
                composer.S(-315480834);
                SetupComponents.Section(
                    "使用已受限", null,
                    O.f_2.b(432724614,
                        new ParentSetupSections(onLimitAction, navigator, mutableState, 0),
                        composer),
                    composer, 390
                );
                composer.q(false);
            } else {
                composer.S(-314628799);
                SetupComponents.Section(
                    "想多玩一会儿？", null,
                    O.f_2.b(236010525,
                        new TrialSections(onLimitAction, 0, navigator),
                        composer),
                    composer, 390
                );
                composer.q(false);
            }

            // ── SectionCard 3：试用期提醒
            composer.S(1236800100);
            // The reminder needs a non-lifetime member with trialRemainingDays from 0 to 3
            // inclusive. For example, 3 shows the card, while 4 or -1 do not.
            if (!((ChildHomeUiState) state.getValue()).isLifetimeMember) {
                int trialDays = ((ChildHomeUiState) state.getValue()).trialRemainingDays;
                if (trialDays >= 0 && trialDays < 4) {
                    SetupComponents.Section(
                        "试用期提醒", null,
                        O.f_2.b(1274670895,
                            new TrialSections(onTrialClick, 1, mutableState),
                            composer),
                        composer, 390
                    );
                }
            }
            // Closes the group opened before the membership check, whether or not the reminder
            // card was drawn.
            composer.q(false);

            // ── SectionCard 4：拦截状态
            SetupComponents.Section(
                "拦截状态", null,
                O.f_2.b(-1357419734,
                    new InterceptStatusSection(onInterceptClick, isTvDevice, mutableState),
                    composer),
                composer, 390
            );

            // ── SectionCard 5：运行状态
            SetupComponents.Section(
                "运行状态", null,
                O.f_2.b(1064334025,
                    new ParentSetupSections(mutableState, onServiceClick, onTrialClick),
                    composer),
                composer, 390
            );

            // 底部呼吸空间
            s.c_2.a(composer,
                androidx.compose.foundation.layout.c_2.b(mod, 32));

            // 结束主列节点
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
