/*
 * Builds the intercept activity's Compose content and picks one of three screens from two
 * remembered flags. Kind 0 collects the exam view model's UI state and keeps showMemberHint and
 * showPaywall as remembered states. It shows the membership screen while the hint flag is set,
 * otherwise the exam while the paywall flag is set, otherwise the intercept message. The callbacks
 * handed to those screens are cached in the composer's slots and rebuilt only when what they
 * capture changes, so recomposition reuses them. Any other kind goes through invokeRoot, which
 * wraps a kind-0 instance in the app theme.
 */
package app.intercept.ui;

import app.data.model2.MembershipViewModel;
import app.exam.ui.ExamUiKt;
import app.exam.ui.ExamUiState;
import app.exam.ui.ExamViewModel;
import com.garritec.app.intercept.InterceptActivity;
import composable.ComposableLambda;
import compose.Composer;
import runtime.ComposerSentinels;
import compose.ComposerUpdaters;
import compose.MutableState;
import runtime.SentinelEmpty;
import compose.State;
import kotlin.Unit;
import functions.Action;
import functions.Callback2;
import jvm.FunctionReference;
import saveable.RememberUtil;
import screens.ColorTokens;
import support.FunctionReferenceImpl;
import theme.ColorPalette;

/**
 * Content of the intercept activity. Kind 0 chooses between the membership screen,
 * the unlock exam and the intercept message; any other kind wraps kind 0 in the app theme.
 */
public final class InterceptScreenContent implements Callback2 {
    public final int kind;
    public final InterceptActivity activity;

    public InterceptScreenContent(InterceptActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object top, Object bits) {
        // Every kind other than 0 takes the themed path, so the wrapper and the content it wraps
        // share this class.
        if (kind != 0) return invokeRoot(top, bits);

        Composer composer = (Composer) top;
        int flags = ((Number) bits).intValue();

        // Low two bits equal to 2 with a skipping composer mark the arguments as unchanged. The
        // whole group is then skipped and the previous output kept.
        if ((flags & 0x3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            InterceptActivity activity = this.activity;
            // Subscribes to the view model's uiState so that a new value recomposes this lambda.
            // Its value is read only in the exam branch.
            State uiStateState = ComposerUpdaters.collectAsState(
                    InterceptActivity.access$getViewModel(activity).uiState, composer);

            // An empty inputs array gives rememberState no input that could reset the state, so
            // the flag persists with its remembered slot.
            Object[] noInputs = new Object[0];
            composer.startReplaceableGroup(677608043);
            // rememberedValue returns the slot at the composer's current position, so reads and
            // updates must keep their order within each group. The Empty sentinel means the slot
            // is still unfilled, as on the first composition.
            Object initialPaywall = composer.rememberedValue();
            SentinelEmpty empty = ComposerSentinels.Empty;
            if (initialPaywall == empty) {
                // The initializer is created once and never replaced, because no input is checked
                // before reuse.
                initialPaywall = new StateInitializer(0);
                composer.updateRememberedValue(initialPaywall);
            }
            Action paywallInit = (Action) initialPaywall;
            composer.endReplaceableGroup(false);
            State showPaywall = (MutableState) RememberUtil.rememberState(
                    noInputs, null, paywallInit, composer, 3072, 6);

            Object[] noInputs2 = new Object[0];
            composer.startReplaceableGroup(677610411);
            Object initialHint = composer.rememberedValue();
            if (initialHint == empty) {
                initialHint = new StateInitializer(1);
                composer.updateRememberedValue(initialHint);
            }
            Action hintInit = (Action) initialHint;
            composer.endReplaceableGroup(false);
            MutableState showMemberHint = (MutableState) RememberUtil.rememberState(
                    noInputs2, null, hintInit, composer, 3072, 6);

            // Membership screen first, then the exam, otherwise the intercept message
            if ((Boolean) showMemberHint.getValue()) {
                // Each branch opens a group with its own key. Switching branch therefore discards
                // the other branch's slots instead of misreading them.
                composer.startReplaceableGroup(677614713);
                composer.startReplaceableGroup(677616005);
                // onClose is rebuilt when the showMemberHint state object changes. The same state
                // goes to StateSetter with kind 0 here and kind 1 in the fallback branch.
                boolean hintChanged = composer.changed(showMemberHint);
                Object onCloseValue = composer.rememberedValue();
                if (hintChanged || onCloseValue == empty) {
                    onCloseValue = new StateSetter(showMemberHint, 0);
                    composer.updateRememberedValue(onCloseValue);
                }
                Action onClose = (Action) onCloseValue;
                composer.endReplaceableGroup(false);
                // The membership view model comes from the activity's secondaryViewModel delegate,
                // not from the exam view model used elsewhere.
                ColorTokens.MembershipScreen(
                        onClose,
                        (MembershipViewModel) activity.secondaryViewModel$delegate.getValue(),
                        composer, 64, 0);
                composer.endReplaceableGroup(false);
            } else if ((Boolean) showPaywall.getValue()) {
                composer.startReplaceableGroup(677620750);
                // Reads the value collected above. A new uiState emission recomposes this branch
                // with the newer state.
                ExamUiState examState = (ExamUiState) uiStateState.getValue();
                kotlin.Lazy examViewModel = activity.viewModel$delegate;

                // Exam interaction callbacks
                ExamViewModel viewModel = (ExamViewModel) examViewModel.getValue();
                composer.startReplaceableGroup(677623085);
                // changedInstance compares by identity, so each method reference below is rebuilt
                // only when the delegate yields a different view model object.
                boolean changed1 = composer.changedInstance(viewModel);
                Object selectValue = composer.rememberedValue();
                if (changed1 || selectValue == empty) {
                    // selectSingle, toggleMultiple and judge are wrapped in SuspendCallAdapter
                    // with arity 2. The last constructor argument runs from 0 to 2 across these
                    // three, then 2 to 6 across the no-argument references below.
                    selectValue = new SuspendCallAdapter(2, viewModel,
                            ExamViewModel.class, "selectSingle", "selectSingle(JLjava/lang/String;)V", 0, 0);
                    composer.updateRememberedValue(selectValue);
                }
                FunctionReference selectRef = (FunctionReference) selectValue;
                composer.endReplaceableGroup(false);
                // The reference is cast to the callback type ExamContent takes for its
                // two-argument handlers.
                K2.e_2 onAnswerSelect = (K2.e_2) selectRef;

                ExamViewModel viewModel2 = (ExamViewModel) examViewModel.getValue();
                composer.startReplaceableGroup(677625391);
                boolean changed2 = composer.changedInstance(viewModel2);
                Object toggleValue = composer.rememberedValue();
                if (changed2 || toggleValue == empty) {
                    toggleValue = new SuspendCallAdapter(2, viewModel2,
                            ExamViewModel.class, "toggleMultiple", "toggleMultiple(JLjava/lang/String;)V", 0, 1);
                    composer.updateRememberedValue(toggleValue);
                }
                FunctionReference toggleRef = (FunctionReference) toggleValue;
                composer.endReplaceableGroup(false);
                K2.e_2 onToggle = (K2.e_2) toggleRef;

                ExamViewModel viewModel3 = (ExamViewModel) examViewModel.getValue();
                composer.startReplaceableGroup(677627462);
                boolean changed3 = composer.changedInstance(viewModel3);
                Object judgeValue = composer.rememberedValue();
                if (changed3 || judgeValue == empty) {
                    judgeValue = new SuspendCallAdapter(2, viewModel3,
                            ExamViewModel.class, "judge", "judge(JZ)V", 0, 2);
                    composer.updateRememberedValue(judgeValue);
                }
                FunctionReference judgeRef = (FunctionReference) judgeValue;
                composer.endReplaceableGroup(false);
                K2.e_2 onAnswerJudge = (K2.e_2) judgeRef;

                ExamViewModel viewModel4 = (ExamViewModel) examViewModel.getValue();
                composer.startReplaceableGroup(677629221);
                boolean changed4 = composer.changedInstance(viewModel4);
                Object prevValue = composer.rememberedValue();
                if (changed4 || prevValue == empty) {
                    // The no-argument methods prev, next, submit, retrySamePaper and newPaper use
                    // FunctionReferenceImpl with arity 0 and are passed as plain actions.
                    prevValue = new FunctionReferenceImpl(0, viewModel4,
                            ExamViewModel.class, "prev", "prev()V", 0, 2);
                    composer.updateRememberedValue(prevValue);
                }
                FunctionReference prevRef = (FunctionReference) prevValue;
                composer.endReplaceableGroup(false);
                Action onGoPrev = (Action) prevRef;

                ExamViewModel viewModel5 = (ExamViewModel) examViewModel.getValue();
                composer.startReplaceableGroup(677630949);
                boolean changed5 = composer.changedInstance(viewModel5);
                Object nextValue = composer.rememberedValue();
                if (changed5 || nextValue == empty) {
                    nextValue = new FunctionReferenceImpl(0, viewModel5,
                            ExamViewModel.class, "next", "next()V", 0, 3);
                    composer.updateRememberedValue(nextValue);
                }
                FunctionReference nextRef = (FunctionReference) nextValue;
                composer.endReplaceableGroup(false);
                Action onGoNext = (Action) nextRef;

                ExamViewModel viewModel6 = (ExamViewModel) examViewModel.getValue();
                composer.startReplaceableGroup(677632743);
                boolean changed6 = composer.changedInstance(viewModel6);
                Object submitValue = composer.rememberedValue();
                if (changed6 || submitValue == empty) {
                    submitValue = new FunctionReferenceImpl(0, viewModel6,
                            ExamViewModel.class, "submit", "submit()V", 0, 4);
                    composer.updateRememberedValue(submitValue);
                }
                FunctionReference submitRef = (FunctionReference) submitValue;
                composer.endReplaceableGroup(false);
                Action onSubmit = (Action) submitRef;

                ExamViewModel viewModel7 = (ExamViewModel) examViewModel.getValue();
                composer.startReplaceableGroup(677634863);
                boolean changed7 = composer.changedInstance(viewModel7);
                Object retryValue = composer.rememberedValue();
                if (changed7 || retryValue == empty) {
                    retryValue = new FunctionReferenceImpl(0, viewModel7,
                            ExamViewModel.class, "retrySamePaper", "retrySamePaper()V", 0, 5);
                    composer.updateRememberedValue(retryValue);
                }
                FunctionReference retryRef = (FunctionReference) retryValue;
                composer.endReplaceableGroup(false);
                Action onRetrySame = (Action) retryRef;

                ExamViewModel viewModel8 = (ExamViewModel) examViewModel.getValue();
                composer.startReplaceableGroup(677637033);
                boolean changed8 = composer.changedInstance(viewModel8);
                Object newPaperValue = composer.rememberedValue();
                if (changed8 || newPaperValue == empty) {
                    newPaperValue = new FunctionReferenceImpl(0, viewModel8,
                            ExamViewModel.class, "newPaper", "newPaper()V", 0, 6);
                    composer.updateRememberedValue(newPaperValue);
                }
                FunctionReference newPaperRef = (FunctionReference) newPaperValue;
                composer.endReplaceableGroup(false);
                Action onNewPaper = (Action) newPaperRef;

                composer.startReplaceableGroup(677639238);
                // onBack captures the activity and is rebuilt only when a different activity
                // instance appears.
                boolean activityChanged = composer.changedInstance(activity);
                Object backValue = composer.rememberedValue();
                if (activityChanged || backValue == empty) {
                    backValue = new InterceptReasonProvider(activity, 1);
                    composer.updateRememberedValue(backValue);
                }
                Action onBack = (Action) backValue;
                composer.endReplaceableGroup(false);

                composer.startReplaceableGroup(677642357);
                Object homeValue = composer.rememberedValue();
                // StateInitializer kind 2 captures nothing, so it is remembered once with no
                // change check.
                if (homeValue == empty) {
                    homeValue = new StateInitializer(2);
                    composer.updateRememberedValue(homeValue);
                }
                Action onHomeClear = (Action) homeValue;
                composer.endReplaceableGroup(false);

                // Argument order must match ExamContent's parameters: the eight handlers, the back
                // action, false, the home action, then a fixed title.
                ExamUiKt.ExamContent(
                        examState,
                        onAnswerSelect,
                        onToggle,
                        onAnswerJudge,
                        onGoPrev,
                        onGoNext,
                        onSubmit,
                        onRetrySame,
                        onNewPaper,
                        onBack,
                        false,
                        onHomeClear,
                        "答题解锁",
                        composer,
                        8, 438, 0);
                composer.endReplaceableGroup(false);
            } else {
                // Fallback: intercept message screen when nothing else is shown
                composer.startReplaceableGroup(677645687);
                // The info for the intercept message comes from the activity's lazy delegate and
                // is read only in this branch.
                InterceptInfo info = (InterceptInfo) activity.lazyDelegate.getValue();

                composer.startReplaceableGroup(677648523);
                // The non-short-circuit operator makes both checks always run. Each check reads
                // its own slot, so skipping the second when the first is true would shift the
                // slots that later reads expect.
                boolean examChanged = composer.changed(showPaywall) | composer.changedInstance(activity);
                Object goToExamValue = composer.rememberedValue();
                if (examChanged || goToExamValue == empty) {
                    // ActionRunner captures both the activity and the showPaywall state. It
                    // becomes the message screen's first action.
                    goToExamValue = new ActionRunner(activity, 0, showPaywall);
                    composer.updateRememberedValue(goToExamValue);
                }
                Action onGoToExam = (Action) goToExamValue;
                composer.endReplaceableGroup(false);

                composer.startReplaceableGroup(677653508);
                boolean hintChanged = composer.changed(showMemberHint);
                Object showHintValue = composer.rememberedValue();
                if (hintChanged || showHintValue == empty) {
                    // Passed as the intercept message's second action, and rebuilt only when the
                    // showMemberHint state object changes.
                    showHintValue = new StateSetter(showMemberHint, 1);
                    composer.updateRememberedValue(showHintValue);
                }
                Action onShowMemberHint = (Action) showHintValue;
                composer.endReplaceableGroup(false);

                ColorTokens.InterceptMessage(info, onGoToExam, onShowMemberHint, composer, 0);
                composer.endReplaceableGroup(false);
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Skips only when the low bits are 2 and the composer can skip. Otherwise it calls AppTheme
     * with false and a composable lambda under a fixed key that wraps a new kind-0 instance over
     * the same activity.
     */
    private Object invokeRoot(Object top, Object bits) {
        Composer composer = (Composer) top;
        int flags = ((Number) bits).intValue();
        if ((flags & 0x3) != 2 || !composer.getSkipping()) {
            ColorPalette.AppTheme(false,
                    ComposableLambda.composableLambda(458199701, new InterceptScreenContent(activity, 0), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
