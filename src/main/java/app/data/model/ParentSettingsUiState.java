/*
 * Immutable state of the parent center page. The constructor runs k_2.f on the nine required
 * reference fields, then stores all 25 values. The static copy builds the next state from an old
 * one plus a bitmask saying which fields to keep, and it hands the merged values back to the same
 * constructor. equals compares every field, hashCode folds every field, and toString prints every
 * field in that same order. Kotlin callers use the copy extension in ParentSettingsParts instead,
 * which calls the constructor directly and needs no mask.
 */
package app.data.model;

import com.garritec.app.domain.model.Grade;

import permission.Permissions;

import java.util.ArrayList;
import java.util.List;

import L2.k_2;

/**
 * 家长中心页 UI 状态。
 */
public final class ParentSettingsUiState
{
    /**
     * Fields keep one order in the constructor parameters, the copy bits, equals, hashCode and
     * toString. A new field needs an entry in all of them, with the next free bit (33554432) in
     * copy.
     */
    public final boolean loading;
    /**
     * Part of hashCode through grade.hashCode() but of equals only by reference, so two distinct
     * Grade objects never count as equal here.
     */
    public final Grade grade;
    /**
     * Stored as given; nothing here checks its range, so 0 or a negative limit is kept.
     */
    public final int sessionLimitMinutes;
    public final String startTime;
    public final String endTime;
    public final boolean weekendRelaxed;
    public final String newPin;
    public final boolean isLifetimeMember;
    public final int trialRemainingDays;
    public final String trialEndDate;
    public final int sessionElapsedMinutes;
    public final int remainingMinutes;
    public final int effectiveLimitMinutes;
    public final String sessionStartTime;
    public final int todayUsedMinutes;
    /**
     * Nothing here ties locked to lockReason, so a copy that changes one must clear the other's
     * bit as well if both should move.
     */
    public final boolean locked;
    public final String lockReason;
    public final String clockHint;
    public final boolean remoteSynced;
    public final Permissions permissions;
    /**
     * A raw List, while copy takes an ArrayList argument, so a clear strategies bit needs an
     * ArrayList; the constructor and the Kotlin copy accept any List.
     */
    public final List strategies;
    public final boolean saving;
    public final String message;
    public final String error;
    /**
     * The last field; its copy bit is 16777216, which is 1 shifted left 24.
     */
    public final boolean loggedOut;

    /**
     * Every reference argument except permissions, message and error is passed to k_2.f by name.
     * Those three are also the only ones hashCode null-guards, and the ViewModel's starting state
     * passes null for all three.
     */
    public ParentSettingsUiState(boolean loading, Grade grade, int sessionLimitMinutes, String startTime, String endTime, boolean weekendRelaxed, String newPin, boolean isLifetimeMember, int trialRemainingDays, String trialEndDate, int sessionElapsedMinutes, int remainingMinutes, int effectiveLimitMinutes, String sessionStartTime, int todayUsedMinutes, boolean locked, String lockReason, String clockHint, boolean remoteSynced, Permissions permissions, List strategies, boolean saving, String message, String error, boolean loggedOut) {
        // All nine checks run before the first field is assigned.
        k_2.f(grade, "grade");
        k_2.f(startTime, "startTime");
        k_2.f(endTime, "endTime");
        k_2.f(newPin, "newPin");
        k_2.f(trialEndDate, "trialEndDate");
        k_2.f(sessionStartTime, "sessionStartTime");
        k_2.f(lockReason, "lockReason");
        k_2.f(clockHint, "clockHint");
        // Only the list reference reaches k_2.f; its elements are not examined.
        k_2.f(strategies, "strategies");
        this.loading = loading;
        this.grade = grade;
        this.sessionLimitMinutes = sessionLimitMinutes;
        this.startTime = startTime;
        this.endTime = endTime;
        this.weekendRelaxed = weekendRelaxed;
        this.newPin = newPin;
        this.isLifetimeMember = isLifetimeMember;
        this.trialRemainingDays = trialRemainingDays;
        this.trialEndDate = trialEndDate;
        this.sessionElapsedMinutes = sessionElapsedMinutes;
        this.remainingMinutes = remainingMinutes;
        this.effectiveLimitMinutes = effectiveLimitMinutes;
        this.sessionStartTime = sessionStartTime;
        this.todayUsedMinutes = todayUsedMinutes;
        this.locked = locked;
        this.lockReason = lockReason;
        this.clockHint = clockHint;
        this.remoteSynced = remoteSynced;
        this.permissions = permissions;
        this.strategies = strategies;
        this.saving = saving;
        this.message = message;
        this.error = error;
        this.loggedOut = loggedOut;
    }

    /**
     * Each bit of changes stands for one field, in declaration order: 1 is loading, 2 grade, 4
     * sessionLimitMinutes and so on up to 16777216 for loggedOut. A set bit keeps the value from
     * state and ignores the matching argument. A clear bit takes the argument. For example,
     * 33554431 (all 25 bits) keeps everything, and 31981567 is that minus 524288 and 1048576, so
     * only permissions and strategies come from the arguments.
     */
    public static ParentSettingsUiState copy(ParentSettingsUiState state, Grade grade, int sessionLimitMinutes, String startTime, String endTime, boolean weekendRelaxed, String newPin, boolean isLifetimeMember, int trialRemainingDays, String trialEndDate, int sessionElapsedMinutes, int remainingMinutes, int effectiveLimitMinutes, String sessionStartTime, int todayUsedMinutes, boolean locked, String lockReason, String clockHint, boolean remoteSynced, Permissions permissions, ArrayList strategies, boolean saving, String message, String error, boolean loggedOut, int changes) {
        // One local per field; each if/else below sets it on both branches, so all 25 are assigned
        // before the constructor call.
        boolean loading;
        Grade nextGrade;
        int nextSessionLimitMinutes;
        String nextStartTime;
        String nextEndTime;
        boolean nextWeekendRelaxed;
        String nextNewPin;
        boolean nextIsLifetimeMember;
        int nextTrialRemainingDays;
        String nextTrialEndDate;
        int nextSessionElapsedMinutes;
        int nextRemainingMinutes;
        int nextEffectiveLimitMinutes;
        String nextSessionStartTime;
        int nextTodayUsedMinutes;
        boolean nextLocked;
        String nextLockReason;
        String nextClockHint;
        boolean nextRemoteSynced;
        Permissions nextPermissions;
        List nextStrategies;
        boolean nextSaving;
        String nextMessage;
        String nextError;
        boolean nextLoggedOut;
        // loading has no argument. With bit 1 clear it becomes false, so any mask that leaves bit
        // 1 clear also ends the loading state.
        if ((changes & 1) != 0) {
            // With bit 1 set, as in 33554431, loading carries over unchanged.
            loading = state.loading;
        } else {
            loading = false;
        }
        // Bit 2 is 1 shifted left 1; each later field doubles the bit, so field n of 25 uses 1
        // shifted left by n minus 1.
        if ((changes & 2) != 0) {
            nextGrade = state.grade;
        } else {
            nextGrade = grade;
        }
        if ((changes & 4) != 0) {
            nextSessionLimitMinutes = state.sessionLimitMinutes;
        } else {
            nextSessionLimitMinutes = sessionLimitMinutes;
        }
        // startTime and endTime have separate bits 8 and 16, so clearing only one of them changes
        // only that end of the window.
        if ((changes & 8) != 0) {
            nextStartTime = state.startTime;
        } else {
            nextStartTime = startTime;
        }
        if ((changes & 16) != 0) {
            nextEndTime = state.endTime;
        } else {
            nextEndTime = endTime;
        }
        if ((changes & 32) != 0) {
            nextWeekendRelaxed = state.weekendRelaxed;
        } else {
            nextWeekendRelaxed = weekendRelaxed;
        }
        if ((changes & 64) != 0) {
            nextNewPin = state.newPin;
        } else {
            nextNewPin = newPin;
        }
        if ((changes & 128) != 0) {
            nextIsLifetimeMember = state.isLifetimeMember;
        } else {
            nextIsLifetimeMember = isLifetimeMember;
        }
        if ((changes & 256) != 0) {
            nextTrialRemainingDays = state.trialRemainingDays;
        } else {
            nextTrialRemainingDays = trialRemainingDays;
        }
        if ((changes & 512) != 0) {
            nextTrialEndDate = state.trialEndDate;
        } else {
            nextTrialEndDate = trialEndDate;
        }
        // changes 33522687, which is 33554431 minus 31744 (1024 + 2048 + 4096 + 8192 + 16384),
        // replaces the five session fields from here to todayUsedMinutes and keeps everything
        // else.
        if ((changes & 1024) != 0) {
            nextSessionElapsedMinutes = state.sessionElapsedMinutes;
        } else {
            nextSessionElapsedMinutes = sessionElapsedMinutes;
        }
        if ((changes & 2048) != 0) {
            nextRemainingMinutes = state.remainingMinutes;
        } else {
            nextRemainingMinutes = remainingMinutes;
        }
        if ((changes & 4096) != 0) {
            nextEffectiveLimitMinutes = state.effectiveLimitMinutes;
        } else {
            nextEffectiveLimitMinutes = effectiveLimitMinutes;
        }
        if ((changes & 8192) != 0) {
            nextSessionStartTime = state.sessionStartTime;
        } else {
            nextSessionStartTime = sessionStartTime;
        }
        if ((changes & 16384) != 0) {
            nextTodayUsedMinutes = state.todayUsedMinutes;
        } else {
            nextTodayUsedMinutes = todayUsedMinutes;
        }
        if ((changes & 32768) != 0) {
            nextLocked = state.locked;
        } else {
            nextLocked = locked;
        }
        if ((changes & 65536) != 0) {
            nextLockReason = state.lockReason;
        } else {
            nextLockReason = lockReason;
        }
        if ((changes & 131072) != 0) {
            nextClockHint = state.clockHint;
        } else {
            nextClockHint = clockHint;
        }
        if ((changes & 262144) != 0) {
            nextRemoteSynced = state.remoteSynced;
        } else {
            nextRemoteSynced = remoteSynced;
        }
        // 524288 is 1 shifted left 19; with this bit clear a null argument is stored as is,
        // because permissions never reaches k_2.f.
        if ((changes & 524288) != 0) {
            nextPermissions = state.permissions;
        } else {
            nextPermissions = permissions;
        }
        // 1048576 is 1 shifted left 20; a clear bit takes the ArrayList argument and stores it in
        // the List field.
        if ((changes & 1048576) != 0) {
            nextStrategies = state.strategies;
        } else {
            nextStrategies = strategies;
        }
        // Worked case: 18874367 is 33554431 minus 2097152, 4194304 and 8388608, so only saving,
        // message and error come from the arguments and everything else, loading included, stays.
        if ((changes & 2097152) != 0) {
            nextSaving = state.saving;
        } else {
            nextSaving = saving;
        }
        // As with error, a clear bit stores the argument even when it is null, which sets the
        // field to null.
        if ((changes & 4194304) != 0) {
            nextMessage = state.message;
        } else {
            nextMessage = message;
        }
        if ((changes & 8388608) != 0) {
            nextError = state.error;
        } else {
            nextError = error;
        }
        // 16777216 is the last bit in use; any bits from 33554432 upward are set on no field and
        // change nothing.
        if ((changes & 16777216) != 0) {
            nextLoggedOut = state.loggedOut;
        } else {
            nextLoggedOut = loggedOut;
        }
        // These run on the merged values. An argument reaches k_2.f only when its bit is clear, so
        // null arguments for kept fields never get here.
        k_2.f(nextGrade, "grade");
        k_2.f(nextStartTime, "startTime");
        k_2.f(nextEndTime, "endTime");
        k_2.f(nextNewPin, "newPin");
        k_2.f(nextTrialEndDate, "trialEndDate");
        k_2.f(nextSessionStartTime, "sessionStartTime");
        k_2.f(nextLockReason, "lockReason");
        k_2.f(nextClockHint, "clockHint");
        k_2.f(nextStrategies, "strategies");
        // The constructor runs the same nine k_2.f calls again, so each required field is checked
        // twice per copy.
        return new ParentSettingsUiState(loading, nextGrade, nextSessionLimitMinutes, nextStartTime, nextEndTime, nextWeekendRelaxed, nextNewPin, nextIsLifetimeMember, nextTrialRemainingDays, nextTrialEndDate, nextSessionElapsedMinutes, nextRemainingMinutes, nextEffectiveLimitMinutes, nextSessionStartTime, nextTodayUsedMinutes, nextLocked, nextLockReason, nextClockHint, nextRemoteSynced, nextPermissions, nextStrategies, nextSaving, nextMessage, nextError, nextLoggedOut);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut: a state always equals itself without comparing fields.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof ParentSettingsUiState)) {
            return false;
        }
        ParentSettingsUiState that = (ParentSettingsUiState) other;
        // All 25 fields take part, matching hashCode. grade is compared with != (reference
        // identity), while the other reference fields go through k_2.a.
        if (this.loading != that.loading || this.grade != that.grade || this.sessionLimitMinutes != that.sessionLimitMinutes || !k_2.a(this.startTime, that.startTime) || !k_2.a(this.endTime, that.endTime) || this.weekendRelaxed != that.weekendRelaxed || !k_2.a(this.newPin, that.newPin) || this.isLifetimeMember != that.isLifetimeMember || this.trialRemainingDays != that.trialRemainingDays || !k_2.a(this.trialEndDate, that.trialEndDate) || this.sessionElapsedMinutes != that.sessionElapsedMinutes || this.remainingMinutes != that.remainingMinutes || this.effectiveLimitMinutes != that.effectiveLimitMinutes || !k_2.a(this.sessionStartTime, that.sessionStartTime) || this.todayUsedMinutes != that.todayUsedMinutes || this.locked != that.locked || !k_2.a(this.lockReason, that.lockReason) || !k_2.a(this.clockHint, that.clockHint) || this.remoteSynced != that.remoteSynced || !k_2.a(this.permissions, that.permissions) || !k_2.a(this.strategies, that.strategies) || this.saving != that.saving || !k_2.a(this.message, that.message) || !k_2.a(this.error, that.error) || this.loggedOut != that.loggedOut) {
            // The || chain stops at the first mismatching field, so the later comparisons are not
            // evaluated.
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so result starts at one of
        // these two values before the other fields are folded in.
        int result = Boolean.hashCode(this.loading);
        // Folds all 25 fields in declaration order with multiplier 31, starting from loading. Only
        // permissions, message and error are null-guarded, so a null in any other reference field
        // throws NullPointerException here.
        return (((((((((((((((((((((((((((((((((((((((((((((((result * 31) + this.grade.hashCode()) * 31) + Integer.hashCode(this.sessionLimitMinutes)) * 31) + this.startTime.hashCode()) * 31) + this.endTime.hashCode()) * 31) + Boolean.hashCode(this.weekendRelaxed)) * 31) + this.newPin.hashCode()) * 31) + Boolean.hashCode(this.isLifetimeMember)) * 31) + Integer.hashCode(this.trialRemainingDays)) * 31) + this.trialEndDate.hashCode()) * 31) + Integer.hashCode(this.sessionElapsedMinutes)) * 31) + Integer.hashCode(this.remainingMinutes)) * 31) + Integer.hashCode(this.effectiveLimitMinutes)) * 31) + this.sessionStartTime.hashCode()) * 31) + Integer.hashCode(this.todayUsedMinutes)) * 31) + Boolean.hashCode(this.locked)) * 31) + this.lockReason.hashCode()) * 31) + this.clockHint.hashCode()) * 31) + Boolean.hashCode(this.remoteSynced)) * 31) + (this.permissions == null ? 0 : this.permissions.hashCode())) * 31) + this.strategies.hashCode()) * 31) + Boolean.hashCode(this.saving)) * 31) + (this.message == null ? 0 : this.message.hashCode())) * 31) + (this.error == null ? 0 : this.error.hashCode())) * 31) + Boolean.hashCode(this.loggedOut);
    }

    @Override
    public final java.lang.String toString() {
        // Fields print in constructor order; string concatenation turns a null field into the text
        // null, so the nullable fields cannot make this throw.
        return "ParentSettingsUiState(loading=" + this.loading + ", grade=" + this.grade + ", sessionLimitMinutes=" + this.sessionLimitMinutes + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", weekendRelaxed=" + this.weekendRelaxed + ", newPin=" + this.newPin + ", isLifetimeMember=" + this.isLifetimeMember + ", trialRemainingDays=" + this.trialRemainingDays + ", trialEndDate=" + this.trialEndDate + ", sessionElapsedMinutes=" + this.sessionElapsedMinutes + ", remainingMinutes=" + this.remainingMinutes + ", effectiveLimitMinutes=" + this.effectiveLimitMinutes + ", sessionStartTime=" + this.sessionStartTime + ", todayUsedMinutes=" + this.todayUsedMinutes + ", locked=" + this.locked + ", lockReason=" + this.lockReason + ", clockHint=" + this.clockHint + ", remoteSynced=" + this.remoteSynced + ", permissions=" + this.permissions + ", strategies=" + this.strategies + ", saving=" + this.saving + ", message=" + this.message + ", error=" + this.error + ", loggedOut=" + this.loggedOut + ")";
    }
}
