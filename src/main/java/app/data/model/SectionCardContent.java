/*
 * Draws the body of two settings cards, chosen by kind. Kind 0 lists permission switches, each
 * showing one flag from a permission snapshot and paired with a request action. Kind 1 shows
 * membership status and maintenance buttons. Each constructor fixes kind and fills the four
 * untyped slots, and invoke casts them back, so what a slot holds depends on which constructor
 * ran. Click actions are cached in the composer's remembered slots inside keyed replaceable groups
 * and rebuilt only when an input instance changes, so recomposition reuses the same callback
 * objects.
 */
package app.data.model;

import activity.ActivityLauncher;
import android.content.Context;
import app.childhome.ActionCallback;
import kotlin.Unit;
import functions.Function0;
import functions.Function3;
import helpers.ComposeHelper;
import kotlin.jvm.internal.Intrinsics;
import layout.SectionScope;
import foundation.SpacerComposable;
import material.ColorScheme;
import material.LocalColorScheme;
import material.LocalTypography;
import material.Text;
import material.Typography;
import status.PermissionState;
import runtime.Composer;
import runtime.ComposerSentinels;
import runtime.MutableState;
import runtime.SentinelEmpty;
import runtime.State;
import settings.SettingsItems;
import components.SetupComponents;
import text.TextStyle;
import ui.ModifierCompanion;

public final class SectionCardContent implements Function3 {
    /**
     * 0 selects the permission card and 1 the maintenance card; invoke treats any value other than
     * 0 as the maintenance card.
     */
    public final int kind;
    /**
     * Holds the permission snapshot for kind 0, which may be null, or the primary button's
     * callback for kind 1.
     */
    public final Object primary;
    /**
     * Holds the launcher shared by most permission actions for kind 0, or the view model whose
     * actions the maintenance buttons run for kind 1.
     */
    public final Object secondary;
    /**
     * Holds the launcher used only by the notification action for kind 0, or the callback of the
     * last button for kind 1.
     */
    public final Object tertiary;
    /**
     * Holds the context used to build permission actions for kind 0, or the settings UI state read
     * for membership status for kind 1.
     */
    public final Object context;

    /**
     * Permission-card constructor; the arguments land in primary, secondary, context and tertiary
     * in that order, which differs from the order the slots are declared in.
     */
    public SectionCardContent(PermissionState state, ActivityLauncher askNotification, Context context, ActivityLauncher openAccessibility) {
        super();
        this.kind = 0;
        this.primary = state;
        this.secondary = askNotification;
        this.context = context;
        this.tertiary = openAccessibility;
    }

    /**
     * Maintenance-card constructor; the state passed here must hold a ParentSettingsUiState,
     * because invoke casts its value to that type.
     */
    public SectionCardContent(Function0 enterChild, ParentSettingsViewModel model, Function0 onStart, MutableState viewState) {
        super();
        this.kind = 1;
        this.primary = enterChild;
        this.secondary = model;
        this.tertiary = onStart;
        this.context = viewState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0: {
                SectionScope scope = (SectionScope) arg1;
                Composer Composer = (Composer) arg2;
                int i = ((Number) arg3).intValue();

                // Throws on a null scope receiver, even though neither branch uses the scope after
                // this check.
                Intrinsics.checkNotNullParameter(scope, "$this$SectionCard");
                // Skips only when the flags have bit 0x10 set with bit 0x01 clear and the composer
                // allows skipping. For example, flags 0x10 can skip while 0x11 redraws. A skipped
                // body keeps the rows emitted last time.
                if ((i & 0x11) == 0x10 && Composer.isSkipping()) {
                    Composer.skipToGroupEnd();
                } else {
                    TextStyle bodyStyle = ((Typography) Composer.consume(LocalTypography.current)).bodyStyle;
                    String intro = "多层拦截需要以下授权，建议全部开启；至少开启「悬浮窗」或「全屏 Intent」其中之一。";
                    Text.Text(intro, null, ((ColorScheme) Composer.consume(LocalColorScheme.current)).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, Composer, 6, 0, 65530);
                    SpacerComposable.Spacer(Composer, androidx.compose.foundation.layout.c_2.b(ModifierCompanion.INSTANCE, 8));
                    PermissionState permissionState = (PermissionState) this.primary;
                    // A null snapshot turns every switch in this card off instead of failing; the
                    // same fallback repeats for each flag below.
                    boolean overlayGranted = permissionState != null ? permissionState.overlayGranted : false;
                    // Each action lives in its own keyed group so its remembered slot stays at a
                    // stable position; the group keys must stay distinct and unchanged across
                    // recompositions.
                    Composer.startReplaceableGroup(1191079048);
                    ActivityLauncher launcher = (ActivityLauncher) this.secondary;
                    boolean launcherChanged = Composer.changedInstance(launcher);
                    Context composeActivity = (Context) this.context;
                    // The bitwise OR, not ||, makes both changedInstance calls run every time, so
                    // each call advances the composer's change tracking and later comparisons stay
                    // aligned.
                    boolean overlayChanged = launcherChanged | Composer.changedInstance(composeActivity);
                    Object overlayValue = Composer.rememberedValue();
                    SentinelEmpty empty = ComposerSentinels.EMPTY;
                    // A new action is built when either input instance changed or the slot still
                    // holds the empty sentinel, as on first composition; otherwise the cached
                    // action is reused.
                    if (overlayChanged || overlayValue == empty) {
                        overlayValue = new PermissionRequestAction(launcher, composeActivity, 0);
                        Composer.updateRememberedValue(overlayValue);
                    }
                    Function0 overlayAction = (Function0) overlayValue;
                    Composer.endReplaceableGroup(false);
                    String overlayLabel = "悬浮窗权限（所有版本）";
                    // The switch shows the granted flag and receives the remembered action, which
                    // was built from the launcher and context with selector 0.
                    SettingsItems.SettingsSwitchItem(overlayLabel, overlayGranted, overlayAction, Composer, 6);
                    boolean adminGranted = permissionState != null ? permissionState.deviceAdminGranted : false;
                    Composer.startReplaceableGroup(1191089419);
                    boolean adminChanged = Composer.changedInstance(launcher) | Composer.changedInstance(composeActivity);
                    Object adminValue = Composer.rememberedValue();
                    if (adminChanged || adminValue == empty) {
                        adminValue = new PermissionRequestAction(launcher, composeActivity, 1);
                        Composer.updateRememberedValue(adminValue);
                    }
                    Function0 adminAction = (Function0) adminValue;
                    Composer.endReplaceableGroup(false);
                    String adminLabel = "设备管理器（Android 9+，防卸载 + 锁屏）";
                    SettingsItems.SettingsSwitchItem(adminLabel, adminGranted, adminAction, Composer, 6);
                    boolean notificationGranted = permissionState != null ? permissionState.notificationGranted : false;
                    Composer.startReplaceableGroup(1191099949);
                    ActivityLauncher notificationLauncher = (ActivityLauncher) this.tertiary;
                    // The notification action depends on both launchers and the context, so all
                    // three are tracked and a change to any one rebuilds it.
                    boolean notificationChanged = Composer.changedInstance(notificationLauncher) | Composer.changedInstance(composeActivity) | Composer.changedInstance(launcher);
                    Object notificationValue = Composer.rememberedValue();
                    if (notificationChanged || notificationValue == empty) {
                        // Unlike the other rows, this action is an ActionCallback that takes the
                        // tertiary launcher first, then the context, then the shared launcher.
                        notificationValue = new ActionCallback(notificationLauncher, composeActivity, launcher);
                        Composer.updateRememberedValue(notificationValue);
                    }
                    Function0 notificationAction = (Function0) notificationValue;
                    Composer.endReplaceableGroup(false);
                    String notificationLabel = "通知权限（Android 13+）";
                    SettingsItems.SettingsSwitchItem(notificationLabel, notificationGranted, notificationAction, Composer, 6);
                    boolean fullScreenGranted = permissionState != null ? permissionState.fullScreenIntentGranted : false;
                    Composer.startReplaceableGroup(1191120625);
                    boolean fullScreenChanged = Composer.changedInstance(composeActivity) | Composer.changedInstance(launcher);
                    Object fullScreenValue = Composer.rememberedValue();
                    if (fullScreenChanged || fullScreenValue == empty) {
                        // Here the arguments run context first, then launcher, the reverse of the
                        // other PermissionRequestAction calls, with selector 2.
                        fullScreenValue = new PermissionRequestAction(composeActivity, launcher, 2);
                        Composer.updateRememberedValue(fullScreenValue);
                    }
                    Function0 fullScreenAction = (Function0) fullScreenValue;
                    Composer.endReplaceableGroup(false);
                    String fullScreenLabel = "全屏 Intent（Android 12+ 主方案）";
                    SettingsItems.SettingsSwitchItem(fullScreenLabel, fullScreenGranted, fullScreenAction, Composer, 6);
                    boolean usageGranted = permissionState != null ? permissionState.usageAccessGranted : false;
                    Composer.startReplaceableGroup(1191132805);
                    // Only the launcher feeds this action, so the context is not tracked for it.
                    boolean usageChanged = Composer.changedInstance(launcher);
                    Object usageValue = Composer.rememberedValue();
                    if (usageChanged || usageValue == empty) {
                        // PinAction takes the selector first and the launcher second.
                        usageValue = new PinAction(1, launcher);
                        Composer.updateRememberedValue(usageValue);
                    }
                    Function0 openUsageAccess = (Function0) usageValue;
                    Composer.endReplaceableGroup(false);
                    String usageLabel = "使用情况访问（辅助校验）";
                    SettingsItems.SettingsSwitchItem(usageLabel, usageGranted, openUsageAccess, Composer, 6);
                    // This switch reads on when battery optimization is already ignored.
                    boolean batteryIgnored = permissionState != null ? permissionState.batteryOptimizationIgnored : false;
                    Composer.startReplaceableGroup(1191143180);
                    boolean batteryChanged = Composer.changedInstance(launcher) | Composer.changedInstance(composeActivity);
                    Object batteryValue = Composer.rememberedValue();
                    if (batteryChanged || batteryValue == empty) {
                        batteryValue = new PermissionRequestAction(launcher, composeActivity, 3);
                        Composer.updateRememberedValue(batteryValue);
                    }
                    Function0 batteryAction = (Function0) batteryValue;
                    Composer.endReplaceableGroup(false);
                    String batteryLabel = "忽略电池优化（提升保活）";
                    SettingsItems.SettingsSwitchItem(batteryLabel, batteryIgnored, batteryAction, Composer, 6);
                }
                // Unit is returned whether the body ran or was skipped.
                return Unit.INSTANCE;
            }
            default: {
                SectionScope scope2 = (SectionScope) arg1;
                Composer Composer2 = (Composer) arg2;
                int i2 = ((Number) arg3).intValue();

                Intrinsics.checkNotNullParameter(scope2, "$this$SectionCard");
                // Uses the same skip rule as the permission card.
                if ((i2 & 0x11) == 0x10 && Composer2.isSkipping()) {
                    Composer2.skipToGroupEnd();
                } else {
                    // Reading the state's value during composition ties this card to that state,
                    // so the status row follows its current value.
                    State state = (State) this.context;
                    boolean isLifetime = ((ParentSettingsUiState) state.getValue()).isLifetimeMember;
                    // Lifetime members get a fixed label; otherwise the remaining trial days sit
                    // between a prefix and a suffix, so 5 gives 试用中（5 天）.
                    String statusLabel = isLifetime ? "终身会员" : ComposeHelper.concat("试用中（", ((ParentSettingsUiState) state.getValue()).trialRemainingDays, " 天）");
                    String statusTitle = "会员状态";
                    SetupComponents.InfoRow(statusTitle, statusLabel, null, 0L, Composer2, 6, 0x0C);
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // One gap value is reused for every spacer between the buttons.
                    float gap = 8;
                    SpacerComposable.Spacer(Composer2, androidx.compose.foundation.layout.c_2.b(modifier, gap));
                    // The primary callback is passed as it is, with no remembered wrapper, so its
                    // identity is whatever the caller supplied.
                    SetupComponents.PrimaryButton("查看价格 / 购买终身会员", ((Function0) this.primary), null, false, Composer2, 6, 0x0C);
                    SpacerComposable.Spacer(Composer2, androidx.compose.foundation.layout.c_2.b(modifier, gap));
                    Composer2.startReplaceableGroup(1191218416);
                    ParentSettingsViewModel view = (ParentSettingsViewModel) this.secondary;
                    // Each view-model action is cached against the view model instance only;
                    // selectors 1, 2 and 3 are paired with the allow-once, restart and sign-out
                    // labels.
                    boolean allowOnceChanged = Composer2.changedInstance(view);
                    Object allowOnceValue = Composer2.rememberedValue();
                    SentinelEmpty empty = ComposerSentinels.EMPTY;
                    if (allowOnceChanged || allowOnceValue == empty) {
                        allowOnceValue = new ParentLockAction(view, 1);
                        Composer2.updateRememberedValue(allowOnceValue);
                    }
                    Function0 allowOnceAction = (Function0) allowOnceValue;
                    Composer2.endReplaceableGroup(false);
                    String allowOnceLabel = "临时放行一次拦截";
                    SetupComponents.SecondaryButton(allowOnceLabel, allowOnceAction, null, false, Composer2, 6, 0x0C);
                    SpacerComposable.Spacer(Composer2, androidx.compose.foundation.layout.c_2.b(modifier, gap));
                    Composer2.startReplaceableGroup(1191225139);
                    boolean restartChanged = Composer2.changedInstance(view);
                    Object restartValue = Composer2.rememberedValue();
                    if (restartChanged || restartValue == empty) {
                        restartValue = new ParentLockAction(view, 2);
                        Composer2.updateRememberedValue(restartValue);
                    }
                    Function0 restartBackground = (Function0) restartValue;
                    Composer2.endReplaceableGroup(false);
                    String restartLabel = "重启计时后台服务";
                    SetupComponents.SecondaryButton(restartLabel, restartBackground, null, false, Composer2, 6, 0x0C);
                    SpacerComposable.Spacer(Composer2, androidx.compose.foundation.layout.c_2.b(modifier, gap));
                    Composer2.startReplaceableGroup(1191232102);
                    boolean signOutChanged = Composer2.changedInstance(view);
                    Object signOutValue = Composer2.rememberedValue();
                    if (signOutChanged || signOutValue == empty) {
                        signOutValue = new ParentLockAction(view, 3);
                        Composer2.updateRememberedValue(signOutValue);
                    }
                    Function0 signOutAction = (Function0) signOutValue;
                    Composer2.endReplaceableGroup(false);
                    String signOutLabel = "退出登录（需重新首次设置）";
                    SetupComponents.SecondaryButton(signOutLabel, signOutAction, null, false, Composer2, 6, 0x0C);
                    SpacerComposable.Spacer(Composer2, androidx.compose.foundation.layout.c_2.b(modifier, gap));
                    String backToChildLabel = "返回儿童模式";
                    // The tertiary callback backs the last button directly, like the primary
                    // callback above.
                    SetupComponents.SecondaryButton(backToChildLabel, ((Function0) this.tertiary), null, false, Composer2, 6, 0x0C);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
