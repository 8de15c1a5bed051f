/*
 * Renders the parent settings screen inside the padding it is given. While the UI state reports
 * loading it shows only a loading text; otherwise it emits a vertically scrolling column node
 * holding the settings cards, a save button, and optional error and info messages. All cards read
 * one shared UI state object, and each card body is a separate Function3 object wrapped by
 * rememberComposableLambda under a fixed key. The view model, launchers, context and callbacks
 * captured at construction are passed on unchanged into those card bodies and into the remembered
 * save action.
 */
package app.data.model;

import activity.ActivityLauncher;
import android.content.Context;
import app.childhome.StatusSectionContent;
import kotlin.Unit;
import focus.FocusHandle;
import functions.Function0;
import functions.Function3;
import helpers.ComposeHelper;
import kotlin.jvm.internal.Intrinsics;
import lambda.ComposableLambdas;
import layout.Arrangement;
import layout.ColumnLayoutPolicy;
import layout.MeasurePolicyFactory;
import layout.PaddingValues;
import foundation.SpacerComposable;
import material.ColorScheme;
import material.LocalColorScheme;
import material.LocalTypography;
import material.Text;
import material.Typography;
import node.NodeConstructor;
import node.NodeUpdater;
import node.UiNodeUpdaters;
import status.PermissionState;
import runtime.ComposeApplier;
import runtime.Composer;
import runtime.ComposerSentinels;
import runtime.ComposerUpdaters;
import runtime.CompositionLocalScope;
import runtime.MutableState;
import runtime.State;
import scroll.ScrollModifiers;
import components.SetupComponents;
import text.TextStyle;
import theme.AppColors;
import ui.Alignments;
import ui.LayoutNodeFactory;
import ui.Modifier2;
import ui.ModifierCompanion;

public final class SettingsScreenContent implements Function3 {
    /**
     * The view model is handed to every section and backs the save action.
     */
    public final ParentSettingsViewModel session;
    /**
     * It is passed only to the grade section, after a cast.
     */
    public final FocusHandle timer;
    /**
     * The context and both launchers go only to the permission card.
     */
    public final Context context;
    public final State viewState;
    public final ActivityLauncher launcher;
    public final ActivityLauncher notifier;
    /**
     * Passed on as the maintenance card's primary button callback.
     */
    public final Function0 onKeepAlive;
    /**
     * Passed on as the maintenance card's last button callback.
     */
    public final Function0 onRevoke;

    /**
     * Parameters arrive in a different order from the fields; settingsLauncher becomes launcher
     * and notifierLauncher becomes notifier.
     */
    public SettingsScreenContent(MutableState viewState, ParentSettingsViewModel model, FocusHandle timerState, ActivityLauncher settingsLauncher, Context appContext, ActivityLauncher notifierLauncher, Function0 method, Function0 clearCallback) {
        super();
        this.session = model;
        this.timer = timerState;
        this.context = appContext;
        this.viewState = viewState;
        this.launcher = settingsLauncher;
        this.notifier = notifierLauncher;
        this.onKeepAlive = method;
        this.onRevoke = clearCallback;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // The arguments are the outer padding, the composer and the changed flags.
        PaddingValues paddingValues = (PaddingValues) arg1;
        Composer composer = (Composer) arg2;
        int i = ((Number) arg3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "padding");
        // When bits 0x6 are unset, the padding is checked, adding 4 if it changed or 2 if it did
        // not. For example, flags 0x10 with the same padding become 0x12, which matches and can
        // skip. With changed padding they become 0x14, and 0x14 & 0x13 = 0x10, so the body
        // redraws.
        if ((((i & 6) == 0 ? i | (composer.changed(paddingValues) ? 4 : 2) : i) & 0x13) == 0x12 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This group wraps only the loading decision, so both branches close it before going
            // on; the content branch closes it before emitting the column.
            composer.startReplaceableGroup(1179780964);
            State viewState = this.viewState;
            boolean loading = ((ParentSettingsUiState) viewState.getValue()).loading;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // While loading, nothing else is emitted: no column, no cards and no messages.
            if (loading) {
                SetupComponents.LoadingText("正在读取设置…", androidx.compose.foundation.layout.b_2.d(modifier, paddingValues), composer, 6, 0);
                composer.endReplaceableGroup(false);
            } else {
                composer.endReplaceableGroup(false);
                // The scroll state is remembered in this composition, so the scroll position
                // survives recomposition.
                Modifier2 m_2 = androidx.compose.foundation.layout.b_2.f(ScrollModifiers.verticalScroll(androidx.compose.foundation.layout.b_2.d(modifier, paddingValues).then(androidx.compose.foundation.layout.c_2.b), ScrollModifiers.rememberScrollState(composer)), 16, 8);
                // The column stacks its children from the top, aligned to the top start.
                ColumnLayoutPolicy measurePolicy = MeasurePolicyFactory.columnMeasurePolicy(Arrangement.top, Alignments.topStart, composer, 0);
                // The key hash and the local scope are read before the node starts and are written
                // onto it below.
                int i2 = composer.compoundKeyHash;
                CompositionLocalScope localScope = composer.currentCompositionLocalScope();
                Modifier2 modifier2_3 = LayoutNodeFactory.materializeModifier(composer, m_2);
                NodeConstructor constructor = UiNodeUpdaters.constructor;
                // The column node can only be emitted into a ComposeApplier; for any other
                // applier, invalidApplier is called and the throw stops execution.
                if (!(composer.applier instanceof ComposeApplier)) {
                    ComposerUpdaters.invalidApplier();
                    throw null;
                }
                composer.startNode();
                // A new node is created when inserting for the first time; on recomposition the
                // existing node is reused.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                ComposerUpdaters.set(composer, UiNodeUpdaters.setMeasurePolicy, measurePolicy);
                ComposerUpdaters.set(composer, UiNodeUpdaters.setLocalMap, localScope);

                NodeUpdater setKeyHash = UiNodeUpdaters.setCompositeKeyHash;
                // The key hash is written only on insertion or when the remembered hash differs
                // from the current one, so an unchanged node skips the update.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                    ComposeHelper.updateNode(i2, composer, i2, setKeyHash);
                }

                ComposerUpdaters.set(composer, UiNodeUpdaters.setModifier, modifier2_3);

                // The same state object, under another static type, is shared by every card below,
                // so all cards read one state.
                G.g0_2 stateHolder = (G.g0_2) viewState;

                String sectionTitle = "本轮使用状态";
                // Each card body is a remembered composable lambda under its own fixed key.
                SetupComponents.SectionCard(sectionTitle, null, ComposableLambdas.rememberComposableLambda(-1559559641, new StatusSectionContent(stateHolder, 1), composer), composer, 390);

                ParentSettingsViewModel model = this.session;
                FocusHandle timerState = this.timer;

                String gradeLabel = "孩子年级";
                SetupComponents.SectionCard(gradeLabel, null, ComposableLambdas.rememberComposableLambda(-1484889584, new GradeSelectionSection(model, (X.p_2) timerState, stateHolder), composer), composer, 390);

                String sessionLimitLabel = "每次使用时长";
                SetupComponents.SectionCard(sessionLimitLabel, null, ComposableLambdas.rememberComposableLambda(610945967, new SessionLimitSection(model, stateHolder), composer), composer, 390);

                String scheduleAndPinLabel = "可用时段";
                // ScheduleAndPinSection serves two cards, told apart by the trailing 0 or 1.
                SetupComponents.SectionCard(scheduleAndPinLabel, null, ComposableLambdas.rememberComposableLambda(-1588185778, new ScheduleAndPinSection(model, stateHolder, 0), composer), composer, 390);

                String editParentPinLabel = "修改家长 PIN";
                SetupComponents.SectionCard(editParentPinLabel, null, ComposableLambdas.rememberComposableLambda(507649773, new ScheduleAndPinSection(model, stateHolder, 1), composer), composer, 390);

                // While saving, the label changes and the button below is disabled, which blocks a
                // second save until the state clears saving.
                String saveButtonText = ((ParentSettingsUiState) viewState.getValue()).saving ? "保存中…" : "保存并同步到云端";

                composer.startReplaceableGroup(312009989);
                boolean saveChanged = composer.changedInstance(model);
                Object saveValue = composer.rememberedValue();
                // The save action is rebuilt only when the view model instance changes or on first
                // composition; selector 0 is paired with the save button.
                if (saveChanged || saveValue == ComposerSentinels.EMPTY) {
                    saveValue = new ParentLockAction(model, 0);
                    composer.updateRememberedValue(saveValue);
                }
                Function0 saveAction = (Function0) saveValue;
                composer.endReplaceableGroup(false);

                SetupComponents.PrimaryButton(saveButtonText, saveAction, null, !((ParentSettingsUiState) viewState.getValue()).saving, composer, 0, 4);

                // Permissions may be null, in which case the permission card shows every switch
                // off.
                PermissionState permissions = ((ParentSettingsUiState) viewState.getValue()).permissions;

                String permissionSectionTitle = "拦截能力与系统权限（文档 3.3）";
                // The launcher becomes the card's shared launcher and the notifier becomes its
                // notification-only launcher.
                SetupComponents.SectionCard(permissionSectionTitle, null, ComposableLambdas.rememberComposableLambda(-1691481972, new SectionCardContent(permissions, this.launcher, this.context, this.notifier), composer), composer, 390);

                String strategySectionTitle = "当前生效的拦截策略";
                SetupComponents.SectionCard(strategySectionTitle, null, ComposableLambdas.rememberComposableLambda(404353579, new StatusSectionContent(stateHolder, 2), composer), composer, 390);

                Function0 keepAliveAction = this.onKeepAlive;

                String maintenanceTitle = "维护与会员";
                // onKeepAlive drives this card's primary button and onRevoke drives its final
                // button.
                SetupComponents.SectionCard(maintenanceTitle, null, ComposableLambdas.rememberComposableLambda(-1794778166, new SectionCardContent(keepAliveAction, model, onRevoke, stateHolder), composer), composer, 390);

                String errorMsg = ((ParentSettingsUiState) viewState.getValue()).error;
                composer.startReplaceableGroup(312192498);
                // The error and info messages each render only when non-null, each in its own
                // group, so whether one is present does not shift the other's slots.
                if (errorMsg != null) {
                    SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.c_2.b(modifier, 12));
                    long errorColor = ((ColorScheme) composer.consume(LocalColorScheme.current)).error;
                    TextStyle style = ((Typography) composer.consume(LocalTypography.current)).bodyStyle;
                    Text.Text(errorMsg, null, errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                }
                composer.endReplaceableGroup(false);

                String infoMsg = ((ParentSettingsUiState) viewState.getValue()).message;
                composer.startReplaceableGroup(312202655);
                if (infoMsg != null) {
                    SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.c_2.b(modifier, 12));
                    TextStyle infoStyle = ((Typography) composer.consume(LocalTypography.current)).bodyStyle;
                    Text.Text(infoMsg, null, AppColors.infoText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, infoStyle, composer, 384, 0, 65530);
                }
                composer.endReplaceableGroup(false);

                SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.c_2.b(modifier, 32));
                // Closes the node started above with the node flag set; this call must stay paired
                // with startNode.
                composer.endReplaceableGroup(true);
            }
        }
        return Unit.INSTANCE;
    }
}
