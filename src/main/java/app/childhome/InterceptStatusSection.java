/*
 * Fills the interception status card from the shared state holder. It draws a row for the timer
 * service, then rows for the ages of the last judgement and last wakeup, then three permission
 * rows. Each row's text and colour come from one field of the current snapshot. Below them it
 * picks one of three tails: ready, not ready on a TV device, or not ready elsewhere. The ready
 * tail and the mobile tail can each show a button that calls onGrantClick.
 */
package app.childhome;

import D.a1_2;
import D.i1_2;
import D.j1_2;
import G.d1_2;
import G.g0_2;
import G.s_2;
import K2.Function0;
import functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import components.SetupComponents;
import s.u_2;
import theme.ColorPalette;
import kotlin.Unit;
import z0.H_2;

/**
 * 拦截状态卡片：计时服务、判定与唤醒时间、各项权限，以及拦截链路是否就绪。
 */
public final class InterceptStatusSection implements Function3 {

    /**
     * Both action buttons call this: the freeze warning's button in the ready tail and the
     * permission button in the mobile tail. The TV tail has no button.
     */
    public final Function0 onGrantClick;

    /**
     * Only consulted when interceptReady is false.
     */
    public final boolean isTvDevice;

    /**
     * Read through getValue for each row, so every row uses the holder's snapshot at the time it
     * is drawn.
     */
    public final d1_2 uiState;

    public InterceptStatusSection(Function0 onGrantClick, boolean isTvDevice, g0_2 uiState) {
        this.onGrantClick = onGrantClick;
        this.isTvDevice = isTvDevice;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        u_2 scope = (u_2) p1;
        s_2 composer = (s_2) p2;
        int changed = ((Number) p3).intValue();

        // The first argument is the SectionCard receiver scope and is checked for null.
        Intrinsics.checkNotNullParameter(scope, "$this$SectionCard");
        if ((changed & 17) == 16 && composer.y()) {
            composer.N();
        } else {
            d1_2 renegotiateUi = this.uiState;

            // 服务运行状态
            SetupComponents.SettingRow(
                "计时服务",
                ((ChildHomeUiState) renegotiateUi.getValue()).serviceRunning ? "✅ 运行中" : "❌ 未运行",
                null,
                ((ChildHomeUiState) renegotiateUi.getValue()).serviceRunning ? ColorPalette.success : ColorPalette.error,
                composer, 6, 4
            );

            // 最后判定时间
            {
                // Example: -1 gives the not-yet text; 45 gives "45 秒前"; 150 gives 150 / 60 = 2, so
                // "2 分钟前", because the division truncates.
                long s = ((ChildHomeUiState) renegotiateUi.getValue()).lastTickAgoSeconds;
                String label;
                if (s < 0) label = "尚未判定";
                else if (s < 60) label = s + " 秒前";
                else label = (s / 60) + " 分钟前";
                // The healthy colour covers 0 to 90 seconds inclusive. So 90 shows "1 分钟前" in the
                // success colour, while 91 switches to the warning colour.
                boolean healthy = s >= 0 && s < 91;
                SetupComponents.SettingRow(
                    "最后判定", label, null,
                    healthy ? ColorPalette.success : ColorPalette.warning,
                    composer, 6, 4
                );
            }

            // 定时唤醒状态
            {
                // The same three-way label as the judgement row, with its own not-yet text.
                long s = ((ChildHomeUiState) renegotiateUi.getValue()).lastWakeupAgoSeconds;
                String label;
                if (s < 0) label = "尚未唤醒（首次启动后需等待 1 分钟）";
                else if (s < 60) label = s + " 秒前";
                else label = (s / 60) + " 分钟前";
                // Healthy up to 180 seconds inclusive, twice the judgement row's window. For
                // example, 181 gives "3 分钟前" in the warning colour.
                boolean healthy = s >= 0 && s < 181;
                SetupComponents.SettingRow(
                    "定时唤醒", label, null,
                    healthy ? ColorPalette.success : ColorPalette.warning,
                    composer, 6, 4
                );
            }

            // 权限状态
            SetupComponents.SettingRow(
                "悬浮窗权限",
                ((ChildHomeUiState) renegotiateUi.getValue()).overlayGranted ? "✅ 已开启" : "❌ 未开启（关键）",
                null,
                ((ChildHomeUiState) renegotiateUi.getValue()).overlayGranted ? ColorPalette.success : ColorPalette.error,
                composer, 6, 4
            );
            SetupComponents.SettingRow(
                "通知权限",
                ((ChildHomeUiState) renegotiateUi.getValue()).notificationGranted ? "✅ 已开启" : "❌ 未开启",
                null,
                ((ChildHomeUiState) renegotiateUi.getValue()).notificationGranted ? ColorPalette.success : ColorPalette.error,
                composer, 6, 4
            );
            SetupComponents.SettingRow(
                "忽略电池优化",
                ((ChildHomeUiState) renegotiateUi.getValue()).batteryOptimizationIgnored ? "✅ 已设置" : "⚠️ 未设置",
                null,
                ((ChildHomeUiState) renegotiateUi.getValue()).batteryOptimizationIgnored ? ColorPalette.success : ColorPalette.warning,
                composer, 6, 4
            );

            // Readiness is tested before isTvDevice, so a TV device that reports ready gets the
            // ready tail, not the TV note.
            boolean isReady = ((ChildHomeUiState) renegotiateUi.getValue()).interceptReady;
            S.l_2 mod = S.l_2.b;

            if (isReady) {
                // 拦截链路就绪
                composer.S(123414186);
                String names = ((ChildHomeUiState) renegotiateUi.getValue()).activeStrategyNames;
                String displayNames;
                // When T2.f_2.u0 accepts the names, the row shows a fallback chosen by locked
                // rather than the raw string.
                if (T2.f_2.u0(names)) {
                    displayNames = ((ChildHomeUiState) renegotiateUi.getValue()).locked
                        ? "等待触发"
                        : "就绪，到时间自动弹窗";
                } else {
                    displayNames = names;
                }
                SetupComponents.SettingRow(
                    "生效拦截层", displayNames, null,
                    ColorPalette.success, composer, 6, 4
                );
                boolean serviceRunning = ((ChildHomeUiState) renegotiateUi.getValue()).serviceRunning;
                long tickAge = ((ChildHomeUiState) renegotiateUi.getValue()).lastTickAgoSeconds;
                // The warning needs a running service and an age above 120 seconds. A negative age
                // never triggers it, and ages from 91 to 120 tint the row above without showing
                // the warning.
                if (serviceRunning && tickAge > 120) {
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(mod, 8));
                    H_2 onSurfVar = ((i1_2) composer.l(j1_2.a)).k;
                    // tickAge / 60 truncates, so 300 seconds shows as 5 and 179 seconds shows as
                    // 2.
                    String warnText = "⚠️ 计时服务已超过 " + (tickAge / 60) + " 分钟没有执行判定，" +
                        "很可能被系统「冻结」了。请到系统设置里把本应用加入「自启动 / 后台运行」白名单，" +
                        "否则息屏后会停止计时。";
                    a1_2.b(
                        warnText, null, ColorPalette.warning, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, onSurfVar,
                        composer, 0, 0, 65530
                    );
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(mod, 12));
                    SetupComponents.ActionButton(
                        "去设置后台运行权限", onGrantClick, null, false, composer, 6, 12
                    );
                }
                // Closes the ready tail's group whether or not the warning was drawn; each of the
                // three tails opens and closes its own group.
                composer.q(false);

            } else if (isTvDevice) {
                // The TV tail shows only an explanatory note in the success colour, with no
                // button.
                composer.S(124604028);
                s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(mod, 8));
                H_2 onSurfVar = ((i1_2) composer.l(j1_2.a)).k;
                a1_2.b(
                    "电视版说明：电视端不依赖系统「悬浮窗/全屏通知」权限，"
                    + "本轮时间用完后会在应用内直接进入全屏答题页。",
                    null, ColorPalette.success, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, onSurfVar,
                    composer, 6, 0, 65530
                );
                composer.q(false);

            } else {
                // 移动端未就绪
                composer.S(125023396);
                s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(mod, 8));
                H_2 onSurfVar = ((i1_2) composer.l(j1_2.a)).k;
                a1_2.b(
                    "⚠️ 拦截能力不完整：到达使用时长后可能无法弹出做题界面。" +
                    "请点击下方按钮开启「悬浮窗权限」和「通知权限」。",
                    null, ColorPalette.error, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, onSurfVar,
                    composer, 6, 0, 65530
                );
                s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(mod, 12));
                SetupComponents.ActionButton(
                    "去开启拦截权限", onGrantClick, null, false, composer, 6, 12
                );
                // Closes the mobile tail's group after its warning text and permission button.
                composer.q(false);
            }
        }
        return Unit.INSTANCE;
    }
}
