/*
 * Emits the body of one setup section card through the composer, and the step given at
 * construction picks what is drawn. Step 0 draws a hint and a row with start-time and end-time
 * inputs. Step 1 draws a row holding a title-and-description column and a switch. Any other step
 * draws a PIN input between two hints. Each input shows a value from the captured SetupUiState and
 * reports edits through a callback bound to the captured SetupViewModel. That callback is kept in
 * the composer's slots and reused across passes, and this instance always renders its one state
 * snapshot.
 */
package app.setup;

import helpers.ComposeHelper;

import D.ColorScheme;
import material.LocalColorScheme;
import material.LocalTypography;
import D.TextKt;
import D.Typography;

import runtime.ComposeApplier;
import runtime.ComposerSentinels;
import G.ComposerUpdaters;
import G.Composer;
import G.CompositionLocalMap;

import functions.Callback3;
import functions.Function1Callback;

import L2.FunctionReferenceWrapper;
import kotlin.jvm.internal.Intrinsics;

import O0.AdaptedFunctionReference;

import components.SetupComponents;

import S.Alignment;
import ui.LayoutNodeFactory;
import S.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import layout.FillElement;
import layout.SizeKt;

import material.SwitchKt;

import app.exam.ui.ViewModelCallback;

import palette.ColorPalette;

import node.ComposeFactory;
import node.ComposeNode;
import node.ComposeNodeBlock;
import node.ComposeNodeFields;

import s.Arrangement;
import foundation.BoxScope;
import s.ColumnKt;
import s.ColumnMeasurePolicy;
import s.RowKt;
import s.RowMeasurePolicy;
import foundation.SpacerComposable;
import s.WeightModifier;

import kotlin.Unit;

public final class SetupStepContent implements Callback3 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value (negatives included), which takes the
     * PIN branch.
     */
    public final int step;
    /**
     * Read-only here: its startTime, endTime, weekendRelaxed and pin are displayed, and edits go
     * to viewModel instead.
     */
    public final SetupUiState state;
    public final SetupViewModel viewModel;

    /**
     * The argument order (state, view model, step) differs from the field order.
     */
    public SetupStepContent(SetupUiState setupUiState, SetupViewModel setupViewModel, int i) {
        this.step = i;
        this.state = setupUiState;
        this.viewModel = setupViewModel;
    }

    /**
     * Each branch casts its arguments as the card's BoxScope receiver, the Composer and an int of
     * flags, so other types throw ClassCastException. A null receiver fails the
     * checkNotNullParameter call.
     */
    @Override // functions.Callback3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // 0: allowed time window, 1: weekend relaxation switch, otherwise: parent PIN
        switch (this.step) {
            case 0:
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$SectionCard");
                // Content is skipped only when the flags masked with 17 equal 16 (bit 16 set, bit
                // 1 clear) and composer.y() returns true; then just composer.N() runs. For
                // example, flags 16 can skip, while flags 17 or 0 always emit the content.
                if ((intValue & 17) == 16 && composer.y()) {
                    composer.N();
                } else {
                    // Hint in English: "Example: 07:00 - 21:00. Use is blocked outside this window
                    // (members too)." It takes color s from the color scheme and style k from the
                    // typography, both read from composition locals.
                    TextKt.b("例：07:00 - 21:00。时段之外无法使用（会员同样受此限制）。", null, ((ColorScheme) composer.l(LocalColorScheme.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.l(LocalTypography.a)).k, composer, 6, 0, 65530);
                    SpacerComposable.a(composer, SizeKt.b(ModifierCompanion.b, 10));
                    FillElement fillElement = SizeKt.a;
                    // The row node below is emitted in a fixed order: applier check, then node
                    // creation or reuse, then measure policy, composition locals, key hash and
                    // modifier.
                    RowMeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.a, Alignment.q, composer, 0);
                    int keyHash = composer.P;
                    CompositionLocalMap compositionLocalMap = composer.n();
                    Modifier modifier = LayoutNodeFactory.d(composer, fillElement);
                    ComposeNode.Companion.getClass();
                    ComposeFactory composeFactory = ComposeNodeFields.b;
                    // The node factory needs a ComposeApplier; with any other applier
                    // ComposerUpdaters.H() is called and the branch ends by throwing.
                    if (!(composer.a instanceof ComposeApplier)) {
                        ComposerUpdaters.H();
                        throw null;
                    }
                    composer.W();
                    // A node is created from composeFactory only while inserting; otherwise
                    // composer.f0() is called and no node is built.
                    if (composer.inserting) {
                        composer.m(composeFactory);
                    } else {
                        composer.f0();
                    }
                    ComposerUpdaters.S(composer, ComposeNodeFields.e, rowMeasurePolicy);
                    ComposerUpdaters.S(composer, ComposeNodeFields.d, compositionLocalMap);
                    ComposeNodeBlock composeNodeBlock = ComposeNodeFields.f;
                    // ComposeHelper.q receives keyHash only for a new node or when composer.I()
                    // yields a value other than keyHash, so an unchanged key triggers no update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.I(), keyHash)) {
                        ComposeHelper.q(keyHash, composer, keyHash, composeNodeBlock);
                    }
                    ComposerUpdaters.S(composer, ComposeNodeFields.c, modifier);
                    String startTime = this.state.startTime;
                    // Each remembered callback sits between composer.S with its own fixed key and
                    // composer.q(false). The end-time and PIN callbacks use different keys.
                    composer.S(1233535914);
                    SetupViewModel setupViewModel = this.viewModel;
                    boolean viewModelChanged = composer.i(setupViewModel);
                    Object onStartTimeChange = composer.I();
                    // A new reference to onStartTimeChange is built and stored with composer.c0
                    // only when composer.i(setupViewModel) returns true or the slot from
                    // composer.I() still holds ComposerSentinels.a. Otherwise the stored object is
                    // passed on unchanged.
                    if (viewModelChanged || onStartTimeChange == ComposerSentinels.a) {
                        onStartTimeChange = new AdaptedFunctionReference(1, setupViewModel, SetupViewModel.class, "onStartTimeChange", "onStartTimeChange(Ljava/lang/String;)V", 0, 6);
                        composer.c0(onStartTimeChange);
                    }
                    composer.q(false);
                    // Start-time field labelled "Start time". Its placeholder "07:00" equals the
                    // view model's initial startTime, and it is laid out with WeightModifier.a().
                    SetupComponents.TextInputField(startTime, (Function1Callback) ((FunctionReferenceWrapper) onStartTimeChange), "开始时间", WeightModifier.a(), "07:00", false, 0, false, false, 0, composer, 24960, 992);
                    SpacerComposable.a(composer, SizeKt.j(12));
                    composer.S(1233545896);
                    boolean viewModelChanged2 = composer.i(setupViewModel);
                    Object onEndTimeChange = composer.I();
                    // Same remember rule as the start-time callback, here bound to
                    // onEndTimeChange.
                    if (viewModelChanged2 || onEndTimeChange == ComposerSentinels.a) {
                        onEndTimeChange = new AdaptedFunctionReference(1, setupViewModel, SetupViewModel.class, "onEndTimeChange", "onEndTimeChange(Ljava/lang/String;)V", 0, 7);
                        composer.c0(onEndTimeChange);
                    }
                    composer.q(false);
                    // End-time field labelled "End time". Its placeholder "21:00" equals the
                    // initial endTime.
                    SetupComponents.TextInputField(this.state.endTime, (Function1Callback) ((FunctionReferenceWrapper) onEndTimeChange), "结束时间", WeightModifier.a(), "21:00", false, 0, false, false, 0, composer, 24960, 992);
                    composer.q(true);
                }
                return Unit.INSTANCE;
            case 1:
                BoxScope boxScope2 = (BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxScope2, "$this$SectionCard");
                // Same skip rule as step 0: flags masked with 17 equal to 16, plus composer.y()
                // returning true.
                if ((intValue2 & 17) == 16 && composer2.y()) {
                    composer2.N();
                } else {
                    FillElement fillElement2 = SizeKt.a;
                    VerticalAlignment verticalAlignment = Alignment.r;
                    // Outer row built with Alignment.r and flags 48 (step 0 uses Alignment.q and
                    // 0). It holds the text column first, then the switch.
                    RowMeasurePolicy rowMeasurePolicy2 = RowKt.a(Arrangement.a, verticalAlignment, composer2, 48);
                    int keyHash2 = composer2.P;
                    CompositionLocalMap compositionLocalMap2 = composer2.n();
                    Modifier modifier2 = LayoutNodeFactory.d(composer2, fillElement2);
                    ComposeNode.Companion.getClass();
                    ComposeFactory composeFactory2 = ComposeNodeFields.b;
                    // Tested once and reused for the column node below, which is also built from
                    // the same composeFactory2.
                    boolean validApplier = composer2.a instanceof ComposeApplier;
                    if (!validApplier) {
                        ComposerUpdaters.H();
                        throw null;
                    }
                    composer2.W();
                    if (composer2.inserting) {
                        composer2.m(composeFactory2);
                    } else {
                        composer2.f0();
                    }
                    // The four node setters are kept in locals so the column reuses them for its
                    // own measure policy, locals, key hash and modifier.
                    ComposeNodeBlock composeNodeBlock = ComposeNodeFields.e;
                    ComposerUpdaters.S(composer2, composeNodeBlock, rowMeasurePolicy2);
                    ComposeNodeBlock composeNodeBlock2 = ComposeNodeFields.d;
                    ComposerUpdaters.S(composer2, composeNodeBlock2, compositionLocalMap2);
                    ComposeNodeBlock composeNodeBlock3 = ComposeNodeFields.f;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.I(), keyHash2)) {
                        ComposeHelper.q(keyHash2, composer2, keyHash2, composeNodeBlock3);
                    }
                    ComposeNodeBlock composeNodeBlock4 = ComposeNodeFields.c;
                    ComposerUpdaters.S(composer2, composeNodeBlock4, modifier2);
                    Modifier weightModifier = WeightModifier.a();
                    // Inner column with Arrangement.c and Alignment.s, laid out with the
                    // WeightModifier.a() modifier; it holds the title and its description.
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.s, composer2, 0);
                    int keyHash3 = composer2.P;
                    CompositionLocalMap compositionLocalMap3 = composer2.n();
                    Modifier modifier3 = LayoutNodeFactory.d(composer2, weightModifier);
                    if (!validApplier) {
                        ComposerUpdaters.H();
                        throw null;
                    }
                    composer2.W();
                    if (composer2.inserting) {
                        composer2.m(composeFactory2);
                    } else {
                        composer2.f0();
                    }
                    ComposerUpdaters.S(composer2, composeNodeBlock, columnMeasurePolicy);
                    ComposerUpdaters.S(composer2, composeNodeBlock2, compositionLocalMap3);
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.I(), keyHash3)) {
                        ComposeHelper.q(keyHash3, composer2, keyHash3, composeNodeBlock3);
                    }
                    ComposerUpdaters.S(composer2, composeNodeBlock4, modifier3);
                    // Title "Relax limits on weekends" in typography style j with the default
                    // color.
                    TextKt.b("周末放宽限制", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.l(LocalTypography.a)).j, composer2, 6, 0, 65534);
                    // Description: "When on, each usage period on Saturday and Sunday is doubled".
                    // It uses color s and style k, like the other hints.
                    TextKt.b("开启后周六、周日的每次使用时长翻倍", null, ((ColorScheme) composer2.l(LocalColorScheme.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.l(LocalTypography.a)).k, composer2, 6, 0, 65530);
                    composer2.q(true);
                    boolean weekendRelaxed = this.state.weekendRelaxed;
                    composer2.S(1233572118);
                    SetupViewModel setupViewModel2 = this.viewModel;
                    boolean viewModelChanged3 = composer2.i(setupViewModel2);
                    Object onWeekendRelaxedChange = composer2.I();
                    // Same remember rule as the other steps, but what is stored is a
                    // ViewModelCallback built from 1 and the view model.
                    if (viewModelChanged3 || onWeekendRelaxedChange == ComposerSentinels.a) {
                        onWeekendRelaxedChange = new ViewModelCallback(1, setupViewModel2);
                        composer2.c0(onWeekendRelaxedChange);
                    }
                    composer2.q(false);
                    // The switch shows the snapshot's weekendRelaxed; a toggle only reaches the
                    // remembered callback and changes nothing in this instance.
                    SwitchKt.a(weekendRelaxed, (Function1Callback) onWeekendRelaxedChange, null, null, false, null, null, composer2, 0);
                    composer2.q(true);
                }
                return Unit.INSTANCE;
            default:
                BoxScope boxScope3 = (BoxScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxScope3, "$this$SectionCard");
                // Same skip rule as the other two branches.
                if ((intValue3 & 17) == 16 && composer3.y()) {
                    composer3.N();
                } else {
                    // Hint in English: "Parents must enter this PIN to open the settings page; do
                    // not tell the child."
                    TextKt.b("家长进入设置页需要输入该 PIN，请勿告诉孩子。", null, ((ColorScheme) composer3.l(LocalColorScheme.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer3.l(LocalTypography.a)).k, composer3, 6, 0, 65530);
                    SpacerComposable.a(composer3, SizeKt.b(ModifierCompanion.b, 10));
                    String pin = this.state.pin;
                    composer3.S(-1477110907);
                    SetupViewModel setupViewModel3 = this.viewModel;
                    boolean viewModelChanged4 = composer3.i(setupViewModel3);
                    Object onPinChange = composer3.I();
                    // Same remember rule as the time fields, bound to onPinChange.
                    if (viewModelChanged4 || onPinChange == ComposerSentinels.a) {
                        onPinChange = new AdaptedFunctionReference(1, setupViewModel3, SetupViewModel.class, "onPinChange", "onPinChange(Ljava/lang/String;)V", 0, 8);
                        composer3.c0(onPinChange);
                    }
                    composer3.q(false);
                    // PIN field labelled "4~6 digit PIN" with placeholder "1234". Unlike the time
                    // fields, it gets no layout modifier.
                    SetupComponents.TextInputField(pin, (Function1Callback) ((FunctionReferenceWrapper) onPinChange), "4~6 位数字 PIN", null, "1234", true, 8, false, false, 0, composer3, 1794432, 904);
                    SpacerComposable.a(composer3, SizeKt.b(ModifierCompanion.b, 8));
                    // Closing note in ColorPalette.a: after setup the device enters child mode;
                    // when each round's time runs out a quiz pops up, and only all-correct answers
                    // open a new round.
                    TextKt.b("提示：设置完成后设备进入「儿童模式」；每轮时间到会弹出试卷，全部答对才能开启新一轮继续使用。", null, ColorPalette.a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer3.l(LocalTypography.a)).k, composer3, 390, 0, 65530);
                }
                return Unit.INSTANCE;
        }
    }
}
