package app.setup;

import kotlin.jvm.internal.Intrinsics;

import com.garritec.app.domain.model.Grade;

import m.HashCombiner;

import n.IntHashCombiner;

/**
 * Immutable snapshot of the setup screen. equals and hashCode both cover all 15 fields. A field
 * added to one but not the other could let equal states hash differently.
 */
public final class SetupUiState {
    public final int step;
    public final boolean loginMode;
    public final String phone;
    public final String password;
    public final String nickname;
    public final Grade grade;
    public final int sessionLimitMinutes;
    public final String startTime;
    public final String endTime;
    public final boolean weekendRelaxed;
    public final String pin;
    public final boolean loading;
    public final String error;
    public final String message;
    public final boolean finished;

    /**
     * error and message are the only String fields allowed to be null. The other Strings and grade
     * are checked by parameter name at construction.
     */
    public SetupUiState(int i, boolean z, String str, String str2, String str3, Grade grade, int i2, String str4, String str5, boolean z2, String str6, boolean z3, String str7, String str8, boolean z4) {
        Intrinsics.checkNotNullParameter(str, "phone");
        Intrinsics.checkNotNullParameter(str2, "password");
        Intrinsics.checkNotNullParameter(str3, "nickname");
        Intrinsics.checkNotNullParameter(grade, "grade");
        Intrinsics.checkNotNullParameter(str4, "startTime");
        Intrinsics.checkNotNullParameter(str5, "endTime");
        Intrinsics.checkNotNullParameter(str6, "pin");
        this.step = i;
        this.loginMode = z;
        this.phone = str;
        this.password = str2;
        this.nickname = str3;
        this.grade = grade;
        this.sessionLimitMinutes = i2;
        this.startTime = str4;
        this.endTime = str5;
        this.weekendRelaxed = z2;
        this.pin = str6;
        this.loading = z3;
        this.error = str7;
        this.message = str8;
        this.finished = z4;
    }

    /**
     * A set mask bit keeps the existing field, and a clear bit takes the passed argument. Bits
     * follow field order, from 1 (step) to 16384 (finished). For example, mask 31743 (32767 minus
     * 1024) replaces only pin.
     */
    public static SetupUiState copy$default(SetupUiState setupUiState, int i, boolean z, String str, String str2, String str3, Grade grade, int i2, String str4, String str5, boolean z2, String str6, boolean z3, String str7, String str8, boolean z4, int i3) {
        int i4 = (i3 & 1) != 0 ? setupUiState.step : i;
        boolean z5 = (i3 & 2) != 0 ? setupUiState.loginMode : z;
        String str9 = (i3 & 4) != 0 ? setupUiState.phone : str;
        String str10 = (i3 & 8) != 0 ? setupUiState.password : str2;
        String str11 = (i3 & 16) != 0 ? setupUiState.nickname : str3;
        Grade grade2 = (i3 & 32) != 0 ? setupUiState.grade : grade;
        int i5 = (i3 & 64) != 0 ? setupUiState.sessionLimitMinutes : i2;
        String str12 = (i3 & 128) != 0 ? setupUiState.startTime : str4;
        String str13 = (i3 & 256) != 0 ? setupUiState.endTime : str5;
        boolean z6 = (i3 & 512) != 0 ? setupUiState.weekendRelaxed : z2;
        String str14 = (i3 & 1024) != 0 ? setupUiState.pin : str6;
        boolean z7 = (i3 & 2048) != 0 ? setupUiState.loading : z3;
        String str15 = (i3 & 4096) != 0 ? setupUiState.error : str7;
        String str16 = (i3 & 8192) != 0 ? setupUiState.message : str8;
        boolean z8 = (i3 & 16384) != 0 ? setupUiState.finished : z4;
        setupUiState.getClass();
        Intrinsics.checkNotNullParameter(str9, "phone");
        Intrinsics.checkNotNullParameter(str10, "password");
        Intrinsics.checkNotNullParameter(str11, "nickname");
        Intrinsics.checkNotNullParameter(grade2, "grade");
        Intrinsics.checkNotNullParameter(str12, "startTime");
        Intrinsics.checkNotNullParameter(str13, "endTime");
        Intrinsics.checkNotNullParameter(str14, "pin");
        return new SetupUiState(i4, z5, str9, str10, str11, grade2, i5, str12, str13, z6, str14, z7, str15, str16, z8);
    }

    /** copy(...) as the callers name it: the mask works as in copy$default. */
    public static SetupUiState copy(SetupUiState setupUiState, int i, boolean z, String str, String str2, String str3, Grade grade, int i2, String str4, String str5, boolean z2, String str6, boolean z3, String str7, String str8, boolean z4, int i3) {
        return copy$default(setupUiState, i, z, str, str2, str3, grade, i2, str4, str5, z2, str6, z3, str7, str8, z4, i3);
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
        // grade is compared by reference, and the Strings are compared by value, null included.
        if (this.step != setupUiState.step || this.loginMode != setupUiState.loginMode || !Intrinsics.areEqual(this.phone, setupUiState.phone) || !Intrinsics.areEqual(this.password, setupUiState.password) || !Intrinsics.areEqual(this.nickname, setupUiState.nickname) || this.grade != setupUiState.grade || this.sessionLimitMinutes != setupUiState.sessionLimitMinutes || !Intrinsics.areEqual(this.startTime, setupUiState.startTime) || !Intrinsics.areEqual(this.endTime, setupUiState.endTime) || this.weekendRelaxed != setupUiState.weekendRelaxed || !Intrinsics.areEqual(this.pin, setupUiState.pin) || this.loading != setupUiState.loading || !Intrinsics.areEqual(this.error, setupUiState.error) || !Intrinsics.areEqual(this.message, setupUiState.message) || this.finished != setupUiState.finished) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iB = HashCombiner.b(Integer.hashCode(this.step) * 31, 31, this.loginMode);
        int iC = HashCombiner.c(this.phone, iB, 31);
        int iC2 = HashCombiner.c(this.password, iC, 31);
        int iC3 = HashCombiner.c(this.nickname, iC2, 31);
        int iB2 = IntHashCombiner.b(this.sessionLimitMinutes, (this.grade.hashCode() + iC3) * 31, 31);
        int iC4 = HashCombiner.c(this.startTime, iB2, 31);
        int iB3 = HashCombiner.b(HashCombiner.c(this.endTime, iC4, 31), 31, this.weekendRelaxed);
        int iB4 = HashCombiner.b(HashCombiner.c(this.pin, iB3, 31), 31, this.loading);
        String str = this.error;
        // A null error or message contributes 0, so states holding null hash without throwing and
        // still match equals.
        int iHashCode = (iB4 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.message;
        return Boolean.hashCode(this.finished) + ((iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "SetupUiState(step=" + this.step + ", loginMode=" + this.loginMode + ", phone=" + this.phone + ", password=" + this.password + ", nickname=" + this.nickname + ", grade=" + this.grade + ", sessionLimitMinutes=" + this.sessionLimitMinutes + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", weekendRelaxed=" + this.weekendRelaxed + ", pin=" + this.pin + ", loading=" + this.loading + ", error=" + this.error + ", message=" + this.message + ", finished=" + this.finished + ")";
    }
}
