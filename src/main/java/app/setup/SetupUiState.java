/*
 * Holds one immutable snapshot of the setup form: account fields, the child's grade, the usage
 * limits being set, the parent PIN, and flags for loading, error, message and completion. A change
 * is made by building a new instance with copy$default, whose bit mask picks, field by field,
 * whether the old value is kept. SetupViewModel swaps such copies into its state flow. equals,
 * hashCode and toString cover all fifteen fields.
 */
package app.setup;

import kotlin.jvm.internal.Intrinsics;

import com.garritec.app.domain.model.Grade;

import m.HashCombiner;

import n.IntHashCombiner;

public final class SetupUiState {
    /**
     * Starts at 0 in SetupViewModel.
     */
    public final int step;
    public final boolean loginMode;
    public final String phone;
    public final String password;
    public final String nickname;
    public final Grade grade;
    /**
     * Whole minutes; the view model starts it at 60.
     */
    public final int sessionLimitMinutes;
    /**
     * Clock times kept as typed text in the "HH:MM" form of the defaults "07:00" and "21:00";
     * nothing here parses them.
     */
    public final String startTime;
    public final String endTime;
    public final boolean weekendRelaxed;
    public final String pin;
    public final boolean loading;
    /**
     * error and message may be null; each null counts as 0 in hashCode.
     */
    public final String error;
    public final String message;
    /**
     * When true, SetupFinishEffect calls its onFinished action the next time it runs.
     */
    public final boolean finished;

    /**
     * Seven reference fields are checked, and a null one throws before any field is set; error and
     * message are left unchecked.
     */
    public SetupUiState(int step, boolean loginMode, String phone, String password, String nickname, Grade grade, int sessionLimitMinutes, String startTime, String endTime, boolean weekendRelaxed, String pin, boolean loading, String error, String message, boolean finished) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(grade, "grade");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(pin, "pin");
        this.step = step;
        this.loginMode = loginMode;
        this.phone = phone;
        this.password = password;
        this.nickname = nickname;
        this.grade = grade;
        this.sessionLimitMinutes = sessionLimitMinutes;
        this.startTime = startTime;
        this.endTime = endTime;
        this.weekendRelaxed = weekendRelaxed;
        this.pin = pin;
        this.loading = loading;
        this.error = error;
        this.message = message;
        this.finished = finished;
    }

    /**
     * Each mask bit, from 1 for step up to 16384 for finished in declaration order, keeps the old
     * field when set and takes the argument when clear. For example, 32763 is all fifteen bits
     * (32767) minus 4, so only phone comes from the arguments. The null checks run after this
     * choice, so a null passed for a kept field is ignored.
     */
    public static SetupUiState copy$default(SetupUiState setupUiState, int step, boolean loginMode, String phone, String password, String nickname, Grade grade, int sessionLimitMinutes, String startTime, String endTime, boolean weekendRelaxed, String pin, boolean loading, String error, String message, boolean finished, int mask) {
        int newStep = (mask & 1) != 0 ? setupUiState.step : step;
        boolean newLoginMode = (mask & 2) != 0 ? setupUiState.loginMode : loginMode;
        String newPhone = (mask & 4) != 0 ? setupUiState.phone : phone;
        String newPassword = (mask & 8) != 0 ? setupUiState.password : password;
        String newNickname = (mask & 16) != 0 ? setupUiState.nickname : nickname;
        Grade newGrade = (mask & 32) != 0 ? setupUiState.grade : grade;
        int newSessionLimitMinutes = (mask & 64) != 0 ? setupUiState.sessionLimitMinutes : sessionLimitMinutes;
        String newStartTime = (mask & 128) != 0 ? setupUiState.startTime : startTime;
        String newEndTime = (mask & 256) != 0 ? setupUiState.endTime : endTime;
        boolean newWeekendRelaxed = (mask & 512) != 0 ? setupUiState.weekendRelaxed : weekendRelaxed;
        String newPin = (mask & 1024) != 0 ? setupUiState.pin : pin;
        boolean newLoading = (mask & 2048) != 0 ? setupUiState.loading : loading;
        String newError = (mask & 4096) != 0 ? setupUiState.error : error;
        String newMessage = (mask & 8192) != 0 ? setupUiState.message : message;
        boolean newFinished = (mask & 16384) != 0 ? setupUiState.finished : finished;
        setupUiState.getClass();
        Intrinsics.checkNotNullParameter(newPhone, "phone");
        Intrinsics.checkNotNullParameter(newPassword, "password");
        Intrinsics.checkNotNullParameter(newNickname, "nickname");
        Intrinsics.checkNotNullParameter(newGrade, "grade");
        Intrinsics.checkNotNullParameter(newStartTime, "startTime");
        Intrinsics.checkNotNullParameter(newEndTime, "endTime");
        Intrinsics.checkNotNullParameter(newPin, "pin");
        return new SetupUiState(newStep, newLoginMode, newPhone, newPassword, newNickname, newGrade, newSessionLimitMinutes, newStartTime, newEndTime, newWeekendRelaxed, newPin, newLoading, newError, newMessage, newFinished);
    }

    /** copy(...) as the callers name it: the mask works as in copy$default. */
    public static SetupUiState copy(SetupUiState setupUiState, int step, boolean loginMode, String phone, String password, String nickname, Grade grade, int sessionLimitMinutes, String startTime, String endTime, boolean weekendRelaxed, String pin, boolean loading, String error, String message, boolean finished, int mask) {
        return copy$default(setupUiState, step, loginMode, phone, password, nickname, grade, sessionLimitMinutes, startTime, endTime, weekendRelaxed, pin, loading, error, message, finished, mask);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetupUiState)) {
            return false;
        }
        SetupUiState setupUiState = (SetupUiState) obj;
        // grade is compared by reference and every other field by value. A null error or message
        // equals only another null.
        if (this.step != setupUiState.step || this.loginMode != setupUiState.loginMode || !Intrinsics.areEqual(this.phone, setupUiState.phone) || !Intrinsics.areEqual(this.password, setupUiState.password) || !Intrinsics.areEqual(this.nickname, setupUiState.nickname) || this.grade != setupUiState.grade || this.sessionLimitMinutes != setupUiState.sessionLimitMinutes || !Intrinsics.areEqual(this.startTime, setupUiState.startTime) || !Intrinsics.areEqual(this.endTime, setupUiState.endTime) || this.weekendRelaxed != setupUiState.weekendRelaxed || !Intrinsics.areEqual(this.pin, setupUiState.pin) || this.loading != setupUiState.loading || !Intrinsics.areEqual(this.error, setupUiState.error) || !Intrinsics.areEqual(this.message, setupUiState.message) || this.finished != setupUiState.finished) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each step; grade adds its
        // own hashCode, and a null error or message adds 0.
        int iB = HashCombiner.b(Integer.hashCode(this.step) * 31, 31, this.loginMode);
        int iC = HashCombiner.c(this.phone, iB, 31);
        int iC2 = HashCombiner.c(this.password, iC, 31);
        int iC3 = HashCombiner.c(this.nickname, iC2, 31);
        int iB2 = IntHashCombiner.b(this.sessionLimitMinutes, (this.grade.hashCode() + iC3) * 31, 31);
        int iC4 = HashCombiner.c(this.startTime, iB2, 31);
        int iB3 = HashCombiner.b(HashCombiner.c(this.endTime, iC4, 31), 31, this.weekendRelaxed);
        int iB4 = HashCombiner.b(HashCombiner.c(this.pin, iB3, 31), 31, this.loading);
        String str = this.error;
        int iHashCode = (iB4 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.message;
        return Boolean.hashCode(this.finished) + ((iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Lists every field by name in declaration order.
        return "SetupUiState(step=" + this.step + ", loginMode=" + this.loginMode + ", phone=" + this.phone + ", password=" + this.password + ", nickname=" + this.nickname + ", grade=" + this.grade + ", sessionLimitMinutes=" + this.sessionLimitMinutes + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", weekendRelaxed=" + this.weekendRelaxed + ", pin=" + this.pin + ", loading=" + this.loading + ", error=" + this.error + ", message=" + this.message + ", finished=" + this.finished + ")";
    }
}
