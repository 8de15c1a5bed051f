/*
 * Re-invokes one of five composable screens with arguments captured when it was built, so the
 * composer can call it again to recompose the same call. Three constructors fill the three
 * argument slots in different orders. invoke casts each slot back to the type the chosen screen
 * expects, so a constructor's slot order must match the cases that use it.
 */
package app.intercept.ui;

import androidx.lifecycle.U_2;

import app.data.model.ParentLockViewModel;
import app.exam.ui.ExamUiKt;
import app.exam.ui.ExamViewModel;
import components.SetupComponents;
import composable.ComposableLambdaImpl;
import compose.Composer;
import compose.ComposerUpdaters;
import core.FunctionMarker;
import kotlin.Unit;
import functions.Action;
import functions.Callback2;
import functions.Callback3;
import parentlock.ParentLockHost;
import screens.ColorTokens;
import ui.Modifier2;

/**
 * Restart lambda: re-invokes one of several composables, selected by {@code kind},
 * with the captured arguments.
 */
public final class ComposeWrapper implements Callback2 {
    /**
     * Selects the screen in invoke: 0 to 3 each pick their own case, and any other value falls
     * through to the parent-lock screen.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /** int bit flags for the function parameter bitmask */
    public final int changedBits;

    /**
     * Stores each argument in the slot of the same name. Cases 3 and 4 read first and second as
     * actions and third as their view model.
     */
    public ComposeWrapper(Action first, Action second, U_2 third, int changedBits, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedBits = changedBits;
    }

    /**
     * Takes the third slot first. Cases 0 and 1 pass third as the leading argument, then first,
     * then second.
     */
    public ComposeWrapper(Object third, Object first, FunctionMarker second, int changedBits, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
        this.changedBits = changedBits;
    }

    /**
     * Always builds kind 2. Its case reads second as the modifier and first as the action, unlike
     * the order cases 0 and 1 use.
     */
    public ComposeWrapper(String third, Modifier2 second, Action first, int changedBits) {
        this.kind = 2;
        this.third = third;
        this.second = second;
        this.first = first;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object top, Object bits) {
        Composer composer = (Composer) top;
        // The captured flags get their lowest bit set before updateChangedFlags derives the value
        // passed on. For example, changedBits 6 goes in as 7.
        int flags = ComposerUpdaters.updateChangedFlags(changedBits | 1);

        switch (kind) {
            case 0:
                // ColorTokens.InterceptMessage — 3 params: (InterceptInfo, Action, Action)
                ColorTokens.InterceptMessage(
                        (InterceptInfo) third,
                        (Action) first,
                        (Action) second, composer, flags);
                break;
            case 1:
                // SetupComponents.LabeledContent — 3 params: (String, Modifier, composable content)
                SetupComponents.LabeledContent(
                        (String) third,
                        (Modifier2) first,
                        (ComposableLambdaImpl) (Callback3) second, composer, flags);
                break;
            case 2:
                // SetupComponents.ActionButton — 3 params: (String, Modifier, Action)
                SetupComponents.ActionButton(
                        (String) third,
                        (Modifier2) second,
                        (Action) first, composer, flags);
                break;
            case 3:
                // ExamUiKt.ExamScreen — 3 params: (Action, Action, ExamViewModel)
                ExamUiKt.ExamScreen(
                        (Action) first,
                        (Action) second,
                        (ExamViewModel) third,
                        composer, flags);
                break;
            // Placing default on case 4 means an unknown kind still calls ParentLockScreen and
            // casts third to ParentLockViewModel.
            default:
            case 4:
                // ParentLockHost.ParentLockScreen — 3 params: (Action, Action, ParentLockViewModel)
                ParentLockHost.ParentLockScreen(
                        (Action) first,
                        (Action) second,
                        (ParentLockViewModel) third,
                        composer, flags);
                break;
        }

        return Unit.INSTANCE;
    }
}
