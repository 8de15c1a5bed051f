/*
 * Keeps the setup form in a mutable state flow and publishes it read-only through uiState. It
 * starts from an empty form with a 60-minute limit, a 07:00 to 21:00 window, weekend relaxation
 * off and an empty PIN. Each on...Change handler replaces exactly one field of the current
 * SetupUiState through a compare-and-set loop. validateSetupState checks a snapshot's phone and
 * password.
 */
package app.setup;

import kotlin.jvm.internal.Intrinsics;

import T2.StringsKt;

import app.data.repository.AuthRepository;
import app.data.repository.ChildSettingsRepository;
import app.data.settings.SettingsDataStore;

import flow.ReadOnlyStateFlow;
import Y2.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.garritec.app.domain.model.Grade;

public final class SetupViewModel extends androidx.lifecycle.U_2 {
    public final Context context;
    public final AuthRepository authRepository;
    public final ChildSettingsRepository childRepository;
    public final SettingsDataStore settingsDataStore;
    public final MutableStateFlow uiStateFlow;
    public final ReadOnlyStateFlow uiState;

    public SetupViewModel(Context context, AuthRepository authRepository, ChildSettingsRepository childRepository, SettingsDataStore settingsDataStore) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(childRepository, "childRepository");
        Intrinsics.checkNotNullParameter(settingsDataStore, "settingsDataStore");
        this.context = context;
        this.authRepository = authRepository;
        this.childRepository = childRepository;
        this.settingsDataStore = settingsDataStore;
        MutableStateFlow mutableStateFlow = StateFlowKt.c(new SetupUiState(0, false, "", "", "", Grade.Companion.getDEFAULT(), 60, "07:00", "21:00", false, "", false, null, null, false));
        this.uiStateFlow = mutableStateFlow;
        // uiState is built over the same flow object, so updates through uiStateFlow are what its
        // readers observe.
        this.uiState = new ReadOnlyStateFlow(mutableStateFlow);
    }

    /**
     * Returns the first failing rule's message, or null when both rules pass. The phone must be
     * exactly 11 characters and pass StringsKt.m0 with "1"; then the password must be at least 6
     * characters. For example, a 10-character phone returns the "enter a valid 11-digit phone
     * number" text without looking at the password.
     */
    public static String validateSetupState(SetupUiState setupUiState) {
        if (setupUiState.phone.length() != 11 || !StringsKt.m0(setupUiState.phone, "1", false)) {
            return "请输入 11 位有效手机号";
        }
        if (setupUiState.password.length() < 6) {
            return "密码至少 6 位";
        }
        return null;
    }

    /** Replaces the state by the copy the mask and values give (see SetupUiState.copy), retrying on a concurrent change. */
    private void update(String text, Grade grade, boolean flag, int mask) {
        Object value;
        do {
            value = uiStateFlow.getValue();
        } while (!uiStateFlow.compareAndSet(value, SetupUiState.copy((SetupUiState) value, 0, false, text, text, text, grade, 0, text, text, flag, text, false, null, null, false, mask)));
    }

    public final void onPhoneChange(String phone) {
        // 32767 minus 4 clears only the phone bit; error and message keep their old values.
        update(phone, null, false, 32763);
    }

    public final void onPasswordChange(String password) {
        // 32767 minus 8: only password is replaced.
        update(password, null, false, 32759);
    }

    public final void onNicknameChange(String nickname) {
        update(nickname, null, false, 32751);
    }

    public final void onGradeChange(Grade grade) {
        // 32767 minus 32: only grade is replaced, so the null text is never used.
        update(null, grade, false, 32735);
    }

    public final void onStartTimeChange(String startTime) {
        // 32767 minus 128: only startTime is replaced, stored as given.
        update(startTime, null, false, 32639);
    }

    public final void onEndTimeChange(String endTime) {
        update(endTime, null, false, 32511);
    }

    public final void onWeekendRelaxedChange(boolean weekendRelaxed) {
        // 32767 minus 512: only weekendRelaxed takes flag.
        update(null, null, weekendRelaxed, 32255);
    }

    public final void onPinChange(String pin) {
        // 32767 minus 1024: only pin is replaced, with the text as given.
        update(pin, null, false, 31743);
    }
}
