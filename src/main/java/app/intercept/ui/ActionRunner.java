/*
 * One object stands in for the no-argument click handlers of several screens. It is created with a
 * kind and two untyped operands, and c() switches on kind, casts the operands and runs that
 * screen's action, returning Unit. invoke only delegates to c(), so callers of either interface
 * reach the same switch. Operands of the wrong type for their kind fail with a ClassCastException
 * only when the action runs.
 */
package app.intercept.ui;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.exam.ui.ExamViewModel;

import com.garritec.app.data.dto.ExamResultVO;

/**
 * Zero-argument actions of several screens in one class; {@code kind} picks the
 * action and the types of first and second. Each screen's helper adds its own case.
 */
public final class ActionRunner implements functions.Action<Object>, K2.a_2<Object>, K2.Function0<Object> {
    /**
     * first and second are typed per kind; for example, kind 3 expects a ParentLockViewModel and a
     * Function0, and kind 5 a SetupViewModel and a Grade.
     */
    public final Object first;
    public final int kind;
    public final Object second;

    public ActionRunner(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke() {
        return c();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object c() {
        switch (kind) {
            case 0:
                // The intercept screen's "start the exam": the exam is shown and its paper loaded
                // (the activity's exam view model, the one the screen shows).
                ((MutableState<Object>) second).setValue(Boolean.TRUE);
                // ViewModelProvider.get on the store owner returns the ExamViewModel already kept
                // there rather than a new one, so this call and the screen share state; loading
                // starts only after the flag is set.
                new ViewModelProvider((ViewModelStoreOwner) first).get(ExamViewModel.class).loadExamIfNeeded();
                return kotlin.Unit.INSTANCE;
            case 1: {
                // The parent settings' "back to child mode": the child role is saved, then the child
                // home is shown in place of the screens above it.
                app.navigation.SettingsViewModel vm = (app.navigation.SettingsViewModel) first;
                // Inside the body, navigation follows the saveRole call, and saveRole's return
                // value is what the body returns.
                kotlin.jvm.functions.Function2 backToChild = (scope, continuation) -> {
                    Object saved = vm.settingsStore.saveRole(com.garritec.app.domain.model.Role.CHILD, (kotlin.coroutines.Continuation) continuation);
                    ((navigation.NavController) second).navigate("child", new app.navigation.NavOptionsBlock(6));
                    return saved;
                };
                V2.z_2.r(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null, 0, backToChild, 3);
                return kotlin.Unit.INSTANCE;
            }
            case 2:
                // The result dialog dismissed: after an unlock the caller's dismiss runs.
                if (((ExamResultVO) first).getUnlocked()) {
                    ((kotlin.jvm.functions.Function0<?>) second).invoke();
                }
                // When the result is not unlocked, the callback is never invoked and only Unit is
                // returned.
                return kotlin.Unit.INSTANCE;
            case 3:
                // The PIN gate's "verify and enter".
                ((app.data.model.ParentLockViewModel) first).verify((kotlin.jvm.functions.Function0<kotlin.Unit>) second);
                // second is passed to verify untouched; ParentLockViewModel decides when, or
                // whether, it is invoked.
                return kotlin.Unit.INSTANCE;
            case 4: {
                // The parent settings' grade chip: only the grade of the form changes (saved by save).
                kotlinx.coroutines.flow.MutableStateFlow<app.data.model.ParentSettingsUiState> flow = ((app.data.model.ParentSettingsViewModel) first).uiState;
                app.data.model.ParentSettingsUiState current;
                do {
                    current = flow.getValue();
                } while (!flow.compareAndSet(current, app.data.model.ParentSettingsUiState.copy(current, (com.garritec.app.domain.model.Grade) second,
                        0, null, null, false, null, false, 0, null, 0, 0, 0, null, 0, false, null, null, false, null, null, false, null, null, false, 0x1FFFFFF & ~2)));
                return kotlin.Unit.INSTANCE;
            }
            case 5:
                // The setup wizard's grade chip: that grade is chosen.
                ((app.setup.SetupViewModel) first).onGradeChange((com.garritec.app.domain.model.Grade) second);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionRunner kind " + kind + " is not written yet");
        }
    }
}
