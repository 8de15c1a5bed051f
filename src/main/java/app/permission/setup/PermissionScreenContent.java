/*
 * Builds the body of the permission-setup screen from the scaffold padding: a scrolling, padded
 * column with a status card, one row per permission, an optional vendor card, a continue button
 * and an optional later link. Most rows read their granted flag from the PermissionState held in
 * state, while the exact-alarm row asks AlarmManager directly on each pass. Row callbacks are kept
 * in the composer's slots and rebuilt only when the context, or for notifications also the
 * launcher, reports a change. Every S(key) group is closed by a matching q(false), so the
 * surrounding group layout stays the same whichever branches run.
 */
package app.permission.setup;

import D.E0_2;
import D.G_2;
import D.M_2;
import D.O_2;

import G.a0_2;
import G.e_2;
import G.g0_2;
import G.s0;
import G.s_2;

import K2.f_2;

import L2.k_2;

import S.l_2;
import S.o_2;

import actions.SettingsIntentAction;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;

import layout.FillElement;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import app.data.model.PermissionRequestAction;

import components.SetupComponents;

import helpers.ComposeHelper;

import q0.h_2;
import q0.i_2;
import q0.n_2;

import s.I_2;
import s.g_2;
import s.j_2;
import s.r_2;
import s.t_2;

import app.exam.ui.ExamScreenContent;

import status.DeviceBrand;
import status.PermissionState;

import util.ColorTokens;

import x2.w_2;

/**
 * The composer calls g(...) with the padding values, the composer and the changed flags; the
 * captured state drives every row and the button.
 */
public final class PermissionScreenContent implements f_2 {
    public final Context context;
    public final d.f_2 permissionLauncher;
    public final K2.a_2 overlayAction;
    public final K2.a_2 laterAction;
    public final g0_2 state;

    public PermissionScreenContent(Context context, d.f_2 permissionLauncher, K2.a_2 overlayAction, K2.a_2 laterAction, g0_2 state) {
        this.context = context;
        this.permissionLauncher = permissionLauncher;
        this.overlayAction = overlayAction;
        this.laterAction = laterAction;
        this.state = state;
    }

    @Override
    public final Object g(Object paddingArg, Object composerArg, Object changedArg) {
        I_2 paddingValues = (I_2) paddingArg;
        s_2 composer = (s_2) composerArg;
        // When the 2 and 4 bits are both clear, the padding is checked: composer.g true adds 4,
        // false adds 2. For example, flags 16 with g false become 18, and 18 & 19 = 18, so the
        // body can skip; with g true they become 20, and 20 & 19 = 16, so content is emitted.
        int intValue = ((Number) changedArg).intValue();
        k_2.f(paddingValues, "padding");
        // Skip recomposition when the padding did not change and the composer allows skipping
        if ((((intValue & 6) == 0 ? intValue | (composer.g(paddingValues) ? 4 : 2) : intValue) & 19) == 18 && composer.y()) {
            composer.N();
        } else {
            // Modifier chain: the scaffold padding applied to c_2.b, then
            // ColorTokens.scrollVertically with the remembered scroll state, then b_2.f with 16
            // and 12.
            o_2 composed =
                    ColorTokens.scrollVertically(b_2.d(c_2.b, paddingValues), ColorTokens.rememberScroll(composer));
            o_2 paddedModifier = b_2.f(composed, 16, 12);
            s.b_2 verticalArrangement = j_2.a;
            float padding = 12;
            // The column policy spaces its children 12 apart through g_2(12).
            t_2 columnPolicy = r_2.a(new g_2(padding), S.b_2.s, composer, 6);
            int i10 = composer.P;
            s0 localMap = composer.n();
            o_2 modifier = S.a_2.d(composer, paddedModifier);
            q0.j_2.n_3.getClass();
            n_2 constructor = i_2.b;
            // Emitting the column needs composer.a to be an e_2; otherwise G.d_2.H() is called and
            // the method throws.
            if (!(composer.a instanceof e_2)) {
                G.d_2.H();
                throw null;
            }
            composer.W();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.f0();
            }
            h_2 composablesUpdater = i_2.e;
            G.d_2.S(composer, composablesUpdater, columnPolicy);
            h_2 contentUpdaterK = i_2.d;
            G.d_2.S(composer, contentUpdaterK, localMap);
            h_2 adaptUpdater = i_2.f;
            // The composite key is rewritten only when inserting or when the stored value no
            // longer matches i10.
            if (composer.O_3 || !k_2.a(composer.I(), Integer.valueOf(i10))) {
                ComposeHelper.updateCompositeKey(i10, composer, i10, adaptUpdater);
            }
            h_2 factoryUpdater = i_2.c;
            G.d_2.S(composer, factoryUpdater, modifier);
            G_2 primaryCardColors = E0_2.h(((M_2) composer.l(O_2.a)).h, composer);
            FillElement layoutChangeModifier = c_2.a;
            // Top card: colours from theme field h, full width, and its content comes from
            // ExamScreenContent(1, state) under key 1322431697.
            E0_2.d(layoutChangeModifier, null, primaryCardColors, null, null, O.f_2.b(1322431697, new ExamScreenContent(1, this.state), composer), composer, 196614, 26);
            boolean hasOverlay = ((PermissionState) this.state.getValue()).overlayGranted;
            composer.S(756759608);
            Context context2 = this.context;
            // Remember pattern: i(context) reports a change, I() reads the slot, and when either
            // the context changed or the slot holds the G.m_2.a sentinel, a new action is built
            // and stored with c0, so later passes reuse it.
            boolean ownerRequestsCache = composer.i(context2);
            Object cacheIterator = composer.I();
            a0_2 firstInEachGroup = G.m_2.a;
            if (ownerRequestsCache || cacheIterator == firstInEachGroup) {
                cacheIterator = new SettingsIntentAction(context2, 1);
                composer.c0(cacheIterator);
            }
            K2.a_2 onAction = (K2.a_2) cacheIterator;
            composer.q(false);
            String description = "\u5230\u8fbe\u65f6\u957f\u540e\u7528\u5168\u5c4f\u6d6e\u5c42\u76d6\u4f4f\u5f53\u524d\u5e94\u7528\uff0c\u63d0\u793a\u5b69\u5b50\u505a\u9898\u89e3\u9501\u3002\u672a\u5f00\u542f\u5219\u65e0\u6cd5\u62e6\u622a\u3002";
            String actionLabel = "\u8bbe\u7f6e \u2192 \u5e94\u7528 \u2192 \u7279\u6b8a\u6743\u9650 \u2192 \u663e\u793a\u5728\u5176\u4ed6\u5e94\u7528\u4e0a\u5c42";
            // The second argument is true for the overlay and notification rows and false for the
            // rest, and the third is that row's state flag.
            SetupComponents.PermissionItem("\u60ac\u6d6e\u7a97\u6743\u9650", true, hasOverlay, description, actionLabel, onAction, composer, 27702);
            boolean checkPermissionGranted = ((PermissionState) this.state.getValue()).notificationsGranted;
            composer.S(756778058);
            Context context3 = this.context;
            boolean ownerRequestsCache2 = composer.i(context3);
            d.f_2 owner = this.permissionLauncher;
            // The non-short-circuit | runs both composer.i checks every time, so the launcher is
            // still checked when the context already reports a change.
            boolean capturing2 = ownerRequestsCache2 | composer.i(owner);
            Object cacheIterator2 = composer.I();
            if (capturing2 || cacheIterator2 == firstInEachGroup) {
                cacheIterator2 = new PermissionRequestAction(context3, owner, 4);
                composer.c0(cacheIterator2);
            }
            K2.a_2 onAction2 = (K2.a_2) cacheIterator2;
            composer.q(false);
            String description2 = "\u5e38\u9a7b\u901a\u77e5\u7528\u4e8e\u4fdd\u6301\u8ba1\u65f6\u670d\u52a1\u8fd0\u884c\uff1b\u5168\u5c4f\u901a\u77e5\u7528\u4e8e\u5f39\u7a97\u63d0\u9192\u3002";
            String actionLabel2 = "\u8bbe\u7f6e \u2192 \u5e94\u7528 \u2192 \u901a\u77e5 \u2192 \u5141\u8bb8\u901a\u77e5";
            SetupComponents.PermissionItem("\u901a\u77e5\u6743\u9650", true, checkPermissionGranted, description2, actionLabel2, onAction2, composer, 27702);
            boolean contextValue = ((PermissionState) this.state.getValue()).batteryOptimizationIgnored;
            composer.S(756807780);
            // The battery row reuses context3 and keeps its own remember group key.
            boolean ownerRequestsCache3 = composer.i(context3);
            Object cacheIterator3 = composer.I();
            if (ownerRequestsCache3 || cacheIterator3 == firstInEachGroup) {
                cacheIterator3 = new SettingsIntentAction(context3, 2);
                composer.c0(cacheIterator3);
            }
            K2.a_2 onAction3 = (K2.a_2) cacheIterator3;
            composer.q(false);
            String actionLabel3 = "\u8bbe\u7f6e \u2192 \u5e94\u7528 \u2192 \u4e50\u65f6\u5b9d \u2192 \u7535\u6c60 \u2192 \u4e0d\u53d7\u9650\u5236";
            SetupComponents.PermissionItem("\u5ffd\u7565\u7535\u6c60\u4f18\u5316", false, contextValue, "\u9632\u6b62\u7cfb\u7edf\u5728\u540e\u53f0\u628a\u8ba1\u65f6\u670d\u52a1\u6740\u6389\uff0c\u5bfc\u81f4\u8ba1\u65f6\u4e2d\u65ad\u3001\u4e0d\u518d\u62e6\u622a\u3002", actionLabel3, onAction3, composer, 27702);
            // This group is opened before the version check and closed after it, so it exists on
            // every API level even when the row is skipped.
            composer.S(756829289);
            // The exact-alarm permission only exists from Android 12 (API 31) on
            if (Build.VERSION.SDK_INT >= 31) {
                k_2.f(context3, "context");
                // value starts true and turns false when no AlarmManager is returned or when
                // canScheduleExactAlarms throws; on API 33 a false answer shows the row as not
                // granted.
                boolean value = true;
                if (Build.VERSION.SDK_INT >= 31) {
                    Object alarmManager = context3.getSystemService(AlarmManager.class);
                    if (alarmManager == null) {
                        value = false;
                    } else {
                        try {
                            value = ((AlarmManager) alarmManager).canScheduleExactAlarms();
                        } catch (Exception ignored) {
                            value = false;
                        }
                    }
                }
                composer.S(756841347);
                boolean ownerRequestsCache4 = composer.i(context3);
                Object cacheIterator4 = composer.I();
                if (ownerRequestsCache4 || cacheIterator4 == firstInEachGroup) {
                    cacheIterator4 = new SettingsIntentAction(context3, 3);
                    composer.c0(cacheIterator4);
                }
                K2.a_2 onAction4 = (K2.a_2) cacheIterator4;
                composer.q(false);
                String description3 = "\u5141\u8bb8\u672c\u5e94\u7528\u8bbe\u7f6e\u7cbe\u786e\u95f9\u949f\uff0c\u7528\u4e8e\u5728\u88ab\u7cfb\u7edf\u51bb\u7ed3\u65f6\u5b9a\u65f6\u5524\u9192\u68c0\u67e5\u65f6\u957f\u3002";
                String alarmPath = "\u8bbe\u7f6e \u2192 \u5e94\u7528 \u2192 \u7279\u6b8a\u6743\u9650 \u2192 \u95f9\u949f\u548c\u63d0\u9192";
                // This row's flag comes from the live AlarmManager query above, not from
                // PermissionState.
                SetupComponents.PermissionItem("\u95f9\u949f\u548c\u63d0\u9192", false, value, description3, alarmPath, onAction4, composer, 27702);
            }
            composer.q(false);
            // The usage-access row follows the same remember pattern with SettingsIntentAction
            // variant 4.
            boolean usageAccessEnabled = ((PermissionState) this.state.getValue()).usageAccessGranted;
            composer.S(756860498);
            boolean permissionStateTmp2 = composer.i(context3);
            Object cacheIterator5 = composer.I();
            if (permissionStateTmp2 || cacheIterator5 == firstInEachGroup) {
                cacheIterator5 = new SettingsIntentAction(context3, 4);
                composer.c0(cacheIterator5);
            }
            K2.a_2 onAction5 = (K2.a_2) cacheIterator5;
            composer.q(false);
            String description4 = "\u7528\u4e8e\u8bc6\u522b\u5b69\u5b50\u5f53\u524d\u5728\u524d\u53f0\u4f7f\u7528\u54ea\u4e2a\u5e94\u7528\uff08\u53ef\u9009\u589e\u5f3a\uff09\u3002";
            String actionLabel4 = "\u8bbe\u7f6e \u2192 \u5e94\u7528 \u2192 \u7279\u6b8a\u6743\u9650 \u2192 \u4f7f\u7528\u60c5\u51b5\u8bbf\u95ee";
            SetupComponents.PermissionItem("\u4f7f\u7528\u60c5\u51b5\u8bbf\u95ee", false, usageAccessEnabled, description4, actionLabel4, onAction5, composer, 27702);
            composer.S(756876554);
            // Extra vendor-specific card, shown for every brand except generic devices and Samsung
            if (ColorTokens.deviceBrand() != DeviceBrand.OTHER && ColorTokens.deviceBrand() != DeviceBrand.SAMSUNG) {
                // Vendor card: colours from theme field l, content ExamScreenContent(2, context3)
                // under key 806684735.
                E0_2.d(c_2.a, null, E0_2.h(((M_2) composer.l(O_2.a)).l, composer), null, null,
                        O.f_2.b(806684735, new ExamScreenContent(2, context3), composer), composer, 196614, 26);
            }
            composer.q(false);
            s.c_2.a(composer, c_2.b(l_2.b, 8));
            // The label and the enabled flag both come from isReady(), so the button is enabled
            // only while the first label is shown.
            String message = ((PermissionState) this.state.getValue()).isReady() ? "\u6743\u9650\u5df2\u5c31\u7eea\uff0c\u5f00\u59cb\u4f7f\u7528" : "\u8bf7\u5148\u5f00\u542f\u60ac\u6d6e\u7a97\u6216\u901a\u77e5\u6743\u9650";
            // The continue button runs the overlayAction field.
            K2.a_2 continueAction = this.overlayAction;
            boolean enabled = ((PermissionState) this.state.getValue()).isReady();
            SetupComponents.ActionButton(
                    message,
                    continueAction,
                    null,
                    enabled,
                    composer,
                    0,
                    4);
            composer.S(756933550);
            K2.a_2 laterAction = this.laterAction;
            // The later link appears only when laterAction is non-null, but its group is opened
            // and closed on every pass.
            if (laterAction != null) {
                SetupComponents.TextAction("\u7a0d\u540e\u518d\u8bf4\uff08\u53ef\u80fd\u65e0\u6cd5\u62e6\u622a\uff09", laterAction, null, false, composer, 6, 12);
            }
            composer.q(false);
            s.c_2.a(composer, c_2.b(l_2.b, 16));
            // Closes the column node opened before the status card.
            composer.q(true);
        }
        // Returns the shared w_2.a result whether the body was skipped or emitted.
        return w_2.a;
    }
}
