/*
 * Runs one of four setup-form actions on the view model's UI state flow, chosen by tag: full
 * validation then submission, clearing the error, validation before moving on, and toggling login
 * mode. Each state change is a read-copy-compareAndSet loop that retries until no other writer has
 * changed the value in between. Submission is the only path that launches work, in a coroutine
 * given the validated snapshot.
 */
package app.setup;

import androidx.lifecycle.N_2;

import kotlin.Unit;

import com.garritec.app.domain.model.ChildSettings;

import app.coroutines.internal.BuildersKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import functions.Action;

import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

import app.util.TimeRangeChecker;

public final class SessionSettingsAction implements Action {

    public final int tag;

    public final SetupViewModel viewModel;

    public SessionSettingsAction(final SetupViewModel viewModel, final int tag) {
        this.tag = tag;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        String error;
        SetupViewModel model = viewModel;
        Object unit = Unit.INSTANCE;

        switch (tag) {
            case 0: {
                MutableStateFlow flow = model.uiStateFlow;
                SetupUiState value = (SetupUiState) flow.getValue();
                // Checks run in a fixed order and stop at the first failure: the view model's own
                // validation, start time format, end time format, start differing from end, PIN
                // length, then the session limit.
                String error2 = SetupViewModel.validateSetupState(value);
                if (error2 == null) {
                    DateTimeFormatter formatter = TimeRangeChecker.TIME_HM;
                    if (TimeRangeChecker.parseTime(value.startTime) != null) {
                        if (TimeRangeChecker.parseTime(value.endTime) != null) {
                            // Start and end are compared as strings, so only identical text counts
                            // as equal here.
                            if (Intrinsics.areEqual(value.startTime, value.endTime)) {
                                error2 = "可用时段起止时间不能相同";
                            } else {
                                int length = value.pin.length();
                                int sessionLimitMinutes;

                                // Only the length is checked here: 4, 5 or 6 characters pass,
                                // while 3 or 7 fail.
                                if (4 > length || length >= 7) {
                                    error2 = "解锁 PIN 需为 4~6 位数字";
                                } else {
                                    sessionLimitMinutes = value.sessionLimitMinutes;
                                    // The limit must be one of the allowed values, the same list
                                    // the session-limit chips offer.
                                    if (!ChildSettings.Companion.getALLOWED_SESSION_LIMITS().contains(sessionLimitMinutes)) {
                                        error2 = "请选择正确的每次使用时长";
                                    }
                                }
                            }
                        } else {
                            error2 = "可用结束时间格式应为 HH:mm，例如 21:00";
                        }
                    } else {
                        error2 = "可用开始时间格式应为 HH:mm，例如 07:00";
                    }
                }
                error = error2;

                if (error != null) {
                    Object value2;
                    // Reads the flow again whenever compareAndSet loses a race, and passes the
                    // error into the copy each time.
                    do {
                        value2 = flow.getValue();
                    } while (!flow.compareAndSet(value2, SetupUiState.copy((SetupUiState) value2, 0, false, null, null, null, null, 0, null, null, false, null, false, error, null, false, 28671)));
                } else {
                    // Submission uses the snapshot read before validation, not a fresh read of the
                    // flow.
                    BuildersKt.launch(N_2.k(model), null, 0, new SubmitSetupTask(model, value, null), 3);
                }

                return unit;
            }

            case 1: {
                MutableStateFlow flow2 = model.uiStateFlow;
                Object value3;
                error = null;
                // Passes a null error into the copy and retries on a lost race.
                do {
                    value3 = flow2.getValue();
                } while (!flow2.compareAndSet(value3, SetupUiState.copy((SetupUiState) value3, 0, false, null, null, null, null, 0, null, null, false, null, false, error, null, false, 20478)));

                return unit;
            }

            case 2: {
                // Shows the validation error, or else sets the mode to 1
                MutableStateFlow flow3 = model.uiStateFlow;
                Object value4;
                // Only the view model's own validation runs here; the time, PIN and limit checks
                // are left to tag 0.
                error = SetupViewModel.validateSetupState((SetupUiState) flow3.getValue());
                if (error != null) {
                    do {
                        value4 = flow3.getValue();
                    } while (!flow3.compareAndSet(value4, SetupUiState.copy((SetupUiState) value4, 0, false, null, null, null, null, 0, null, null, false, null, false, error, null, false, 28671)));

                } else {
                    do {
                        value4 = flow3.getValue();
                    } while (!flow3.compareAndSet(value4, SetupUiState.copy((SetupUiState) value4, 1, false, null, null, null, null, 0, null, null, false, null, false, null, null, false, 20478)));
                }

                return unit;
            }

            default: {
                MutableStateFlow flow4 = model.uiStateFlow;
                Object value5;
                // Reads loginMode from the same value being replaced, so the toggle is based on
                // the latest state even after a retry.
                do {
                    value5 = flow4.getValue();
                } while (!flow4.compareAndSet(value5, SetupUiState.copy((SetupUiState) value5, 0, !((SetupUiState) value5).loginMode, null, null, null, null, 0, null, null, false, null, false, null, null, false, 20477)));

                return unit;
            }
        }
    }
}
