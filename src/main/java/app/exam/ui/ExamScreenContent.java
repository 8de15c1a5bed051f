/*
 * Renders several small UI pieces from one callback class: the index fixed at construction picks a
 * branch in g, and data is cast to the type that branch expects. Index 0 and the default branch
 * each emit one line whose wording depends on a single boolean in their data. Branches 1 and 2
 * first build a column node inside the card receiver, then fill it with heading and explanation
 * text, and branch 2 also adds a settings button whose click action is cached across calls. Each
 * instance always draws the same branch, since both fields are final.
 */
package app.exam.ui;

import android.content.Context;

import com.garritec.app.data.dto.ExamResultVO;

// 多个三参可组合 lambda 的共用承载类，按 index 区分，data 为各自捕获的对象：
//   case 0: 结果页按钮文字（ExamResultVO）
//   case 1: 权限状态卡片内容（权限状态的 State）
//   case 2: 自启动 / 后台运行卡片内容（Context）
//   其余:   登录 / 注册切换按钮文字（SetupUiState）
public final class ExamScreenContent implements K2.f_2 {
    /**
     * Values 0, 1 and 2 select their own branches, and every other value, negatives included,
     * falls to the default branch.
     */
    public final int index;
    /**
     * Its type must match index: ExamResultVO for 0, a G.g0_2 for 1, a Context for 2 and a
     * SetupUiState otherwise; a mismatch throws ClassCastException only when g runs, not at
     * construction.
     */
    public final Object data;

    public ExamScreenContent(int index, Object data) {
        this.index = index;
        this.data = data;
    }

    /**
     * The first argument is cast per branch, to s.O_2 for index 0 and the default and to s.u_2 for
     * 1 and 2; every branch returns x2.w_2.a.
     */
    @Override
    public Object g(Object $this$TextButton, Object $composer, Object $changed) {
        switch (this.index) {
            case 0: { // 已解锁显示「开始使用」，否则显示「重做本套」
                s.O_2 $this$TextButton2 = (s.O_2) $this$TextButton;
                G.s_2 $composer2 = (G.s_2) $composer;
                int $changed2 = ((Number) $changed).intValue();
                L2.k_2.f($this$TextButton2, "$this$TextButton");
                // Example: $changed 16 gives 16 & 17 = 16, so the label is drawn only when y() is
                // false, while 0, 1 or 17 give other results and always draw it.
                if ((($changed2 & 17) != 16 || !$composer2.y())
                        ? true
                        : false) {
                    ExamResultVO result = (ExamResultVO) this.data;
                    // A null data would throw NullPointerException at getUnlocked(), since the
                    // value is not checked first.
                    D.a1_2.b(result.getUnlocked() ? "开始使用" : "重做本套", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.N();
                }
                return x2.w_2.a;
            }
            case 1: { // 按权限是否齐全显示拦截能力状态和说明
                s.u_2 $this$Card = (s.u_2) $this$TextButton;
                G.s_2 $composer3 = (G.s_2) $composer;
                int $changed3 = ((Number) $changed).intValue();
                L2.k_2.f($this$Card, "$this$Card");
                // The skip test is written inverted here: the body is skipped only when ($changed3
                // & 17) equals 16 and y() returns true, the same outcome as in the text branches.
                if ((($changed3 & 17) == 16 && $composer3.y())) {
                    $composer3.N();
                } else {
                    S.o_2 then = androidx.compose.foundation.layout.b_2.e(S.l_2.b, 16);
                    s.t_2 sm = s.r_2.a(s.j_2.c, S.b_2.s, $composer3, 0);
                    int compositeKeyHash = $composer3.P;
                    G.s0 n = $composer3.n();
                    S.o_2 d = S.a_2.d($composer3, then);
                    q0.j_2.n_3.getClass();
                    q0.n_2 composeFactory = q0.i_2.b;
                    // The column node is built only when $composer3.a is a G.e_2; O_3 true takes
                    // m(composeFactory), otherwise f0(), and the three G.d_2.S calls then pass sm,
                    // n and d with their q0.i_2 keys.
                    if (($composer3.a instanceof G.e_2)) {
                        $composer3.W();
                        if ($composer3.O_3) {
                            $composer3.m(composeFactory);
                        } else {
                            $composer3.f0();
                        }
                        G.d_2.S($composer3, q0.i_2.e, sm);
                        G.d_2.S($composer3, q0.i_2.d, n);
                        q0.h_2 composeNodeBlock = q0.i_2.f;
                        // compositeKeyHash goes to A.m_2.q only when O_3 is true or the value from
                        // I() is not equal to it as an Integer.
                        if ($composer3.O_3 || !L2.k_2.a($composer3.I(), Integer.valueOf(compositeKeyHash))) {
                            A.m_2.q(compositeKeyHash, $composer3, compositeKeyHash, composeNodeBlock);
                        }
                        G.d_2.S($composer3, q0.i_2.c, d);
                        // The state is read separately for the heading and for the explanation,
                        // each time through canIntercept(), so each text follows the value read at
                        // that point.
                        G.d1_2 mutableState = (G.g0_2) this.data;
                        String statusText = ((app.permission.PermissionStatus) mutableState.getValue()).canIntercept() ? "✅ 拦截能力已就绪" : "\u26a0\ufe0f 还差关键权限";
                        G.e1_2 textStyleKey = D.j1_2.a;
                        D.a1_2.b(statusText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D.i1_2) $composer3.l(textStyleKey)).h, $composer3, 0, 0, 65534);
                        s.c_2.a($composer3, androidx.compose.foundation.layout.c_2.b(S.l_2.b, 6));
                        D.a1_2.b(((app.permission.PermissionStatus) mutableState.getValue()).canIntercept() ? "到达使用时长后会正常弹出做题浮窗。建议把下面「推荐」项也开启，避免服务被系统清理。" : "「悬浮窗权限」和「通知权限」至少开启一项，否则到达使用时长后无法弹出做题界面，孩子可以一直玩下去。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D.i1_2) $composer3.l(textStyleKey)).k, $composer3, 0, 0, 65534);
                        $composer3.q(true);
                    } else {
                        G.d_2.H();
                        throw null;
                    }
                }
                return x2.w_2.a;
            }
            case 2: { // 按机型给出自启动 / 后台运行的设置路径，并提供跳转按钮
                s.u_2 $this$Card2 = (s.u_2) $this$TextButton;
                G.s_2 $composer4 = (G.s_2) $composer;
                int $changed4 = ((Number) $changed).intValue();
                L2.k_2.f($this$Card2, "$this$Card");
                if ((($changed4 & 17) == 16 && $composer4.y())) {
                    $composer4.N();
                } else {
                    S.o_2 then2 = androidx.compose.foundation.layout.b_2.e(S.l_2.b, 14);
                    s.t_2 sm2 = s.r_2.a(s.j_2.c, S.b_2.s, $composer4, 0);
                    int compositeKeyHash2 = $composer4.P;
                    G.s0 n2 = $composer4.n();
                    S.o_2 d2 = S.a_2.d($composer4, then2);
                    q0.j_2.n_3.getClass();
                    q0.n_2 composeFactory2 = q0.i_2.b;
                    if (($composer4.a instanceof G.e_2)) {
                        $composer4.W();
                        if ($composer4.O_3) {
                            $composer4.m(composeFactory2);
                        } else {
                            $composer4.f0();
                        }
                        G.d_2.S($composer4, q0.i_2.e, sm2);
                        G.d_2.S($composer4, q0.i_2.d, n2);
                        q0.h_2 composeNodeBlock2 = q0.i_2.f;
                        if ($composer4.O_3 || !L2.k_2.a($composer4.I(), Integer.valueOf(compositeKeyHash2))) {
                            A.m_2.q(compositeKeyHash2, $composer4, compositeKeyHash2, composeNodeBlock2);
                        }
                        G.d_2.S($composer4, q0.i_2.c, d2);
                        // The title uses displayName from this call, while the tip switch below
                        // calls RomDetector.current() a second time.
                        app.permission.RomVendor vendor = app.device.RomDetector.current();
                        String title = A.m_2.j(new StringBuilder("自启动 / 后台运行（"), vendor.displayName, " 必设）");
                        G.e1_2 textStyleKey2 = D.j1_2.a;
                        D.a1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D.i1_2) $composer4.l(textStyleKey2)).i, $composer4, 0, 0, 65534);
                        s.c_2.a($composer4, androidx.compose.foundation.layout.c_2.b(S.l_2.b, 6));
                        z0.H_2 tipStyle = ((D.i1_2) $composer4.l(textStyleKey2)).l;
                        D.M_2 colorScheme = (D.M_2) $composer4.l(D.O_2.a);
                        // Only this text passes an explicit color, field m_3 of the scheme read
                        // through D.O_2.a, and it goes with the mask 65530 instead of 65534.
                        D.a1_2.b("这是本机型特有的权限，系统无法自动检测。不设置的话，APP 在后台时到时间不会弹窗，只有点开 APP 才弹。", null, colorScheme.m_3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tipStyle, $composer4, 6, 0, 65530);
                        s.c_2.a($composer4, androidx.compose.foundation.layout.c_2.b(S.l_2.b, 8));
                        String AUTO_START_TIP;
                        // Tips are picked by ordinal, so they follow the declaration order of the
                        // RomVendor constants: ordinals 0 to 6 each have a text, and any other
                        // ordinal throws D1.c_2, so adding or reordering constants changes which
                        // text a vendor gets or reaches the throw.
                        switch (app.device.RomDetector.current().ordinal()) {
                            case 0:
                                AUTO_START_TIP = "小米/Redmi：设置 → 应用设置 → 应用管理 → 乐时宝 → 「自启动」打开、「省电策略」设为「无限制」、「显示悬浮窗」允许";
                                break;
                            case 1:
                                AUTO_START_TIP = "华为/荣耀：设置 → 应用 → 应用启动管理 → 乐时宝 → 关闭「自动管理」，手动打开「自启动」「关联启动」「后台活动」";
                                break;
                            case 2:
                                AUTO_START_TIP = "OPPO/一加/realme：① 设置 → 应用 → 自启动（及「关联启动」）→ 乐时宝 允许；② 设置 → 应用 → 特殊应用权限 →「悬浮窗」「后台弹出界面」→ 乐时宝 均允许（★「后台弹出界面」最关键，缺它后台/锁屏到点不弹，列表中若没有可去「应用管理」→ 乐时宝 →「权限管理」中开启）；③ 设置 → 电池 → 应用耗电管理 → 乐时宝 → 允许后台活动";
                                break;
                            case 3:
                                AUTO_START_TIP = "vivo/iQOO：设置 → 应用与权限 → 权限管理 → 自启动 → 乐时宝 打开；i管家 → 后台高耗电 → 允许后台运行";
                                break;
                            case 4:
                                AUTO_START_TIP = "魅族：手机管家 → 权限管理 → 后台管理 → 乐时宝 → 允许后台运行";
                                break;
                            case 5:
                                AUTO_START_TIP = "三星：设置 → 应用程序 → 乐时宝 → 电池 → 「不受限制」";
                                break;
                            case 6:
                                // Ordinal 6 gets generic whitelist advice with no vendor menu
                                // path.
                                AUTO_START_TIP = "请把本应用加入系统的「自启动 / 后台运行」白名单，并允许「后台弹出界面」";
                                break;
                            default:
                                throw new D1.c_2();
                        }
                        D.a1_2.b(AUTO_START_TIP, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D.i1_2) $composer4.l(textStyleKey2)).l, $composer4, 0, 0, 65534);
                        s.c_2.a($composer4, androidx.compose.foundation.layout.c_2.b(S.l_2.b, 10));
                        $composer4.S(1971029068);
                        Context that = (Context) this.data;
                        boolean $this$Button$iv$iv = $composer4.i(that);
                        Object then3 = $composer4.I();
                        // A new SettingsAction(that, 5) is built and stored with c0() only when
                        // i(that) returned true or I() gave G.m_2.a; otherwise the stored action
                        // is reused.
                        if (($this$Button$iv$iv || then3 == G.m_2.a)) {
                            app.settings.SettingsAction button$iv = new app.settings.SettingsAction(that, 5);
                            $composer4.c0(button$iv);
                            then3 = button$iv;
                        }
                        K2.a_2 action$iv = (K2.a_2) then3;
                        $composer4.q(false);
                        // The button gets the cached action, so a click runs the SettingsAction
                        // built with the Context held in data.
                        components.SetupComponents.ActionButton("去设置自启动 / 后台运行", action$iv, null, false, $composer4, 6, 12);
                        $composer4.q(true);
                    } else {
                        G.d_2.H();
                        throw null;
                    }
                }
                return x2.w_2.a;
            }
            default: { // 登录 / 注册模式切换按钮文字
                // Any index other than 0, 1 and 2 reaches here, so data must be a SetupUiState
                // even when the index was chosen by mistake.
                s.O_2 $this$TextButton3 = (s.O_2) $this$TextButton;
                G.s_2 $composer5 = (G.s_2) $composer;
                int $changed5 = ((Number) $changed).intValue();
                L2.k_2.f($this$TextButton3, "$this$TextButton");
                if ((($changed5 & 17) != 16 || !$composer5.y()) ? true : false) {
                    // loginMode true gives the register prompt, and false gives the login prompt.
                    D.a1_2.b(((app.setup.SetupUiState) this.data).loginMode ? "没有账号？去注册" : "已有账号？直接登录", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer5, 0, 0, 131070);
                } else {
                    $composer5.N();
                }
                return x2.w_2.a;
            }
        }
    }
}
