/*
 * Holds one immutable snapshot of everything the child home screen shows. It covers session and
 * daily minute counts, trial and membership state, lock details, schedule strings, service timing
 * and permission flags. Every field is final and set once by the constructor, which rejects null
 * for all nine String fields. equals and hashCode cover all 26 fields in declaration order, and
 * toString lists them the same way, so snapshots with equal values compare equal and hash alike.
 * ChildHomeViewModel seeds the first snapshot, and ChildHomeContent and InterceptStatusSection
 * read it.
 */
package app.childhome;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import helpers.ComposeHelper;

import inthashing.IntHashCombiner;

public final class ChildHomeUiState {
    /**
     * Seeded true by the view model; while it is true ChildHomeContent draws only a loading line.
     */
    public final boolean loading;
    /**
     * Seeded as -1, like remainingMinutes, in the view model's first snapshot.
     */
    public final int sessionElapsedMinutes;
    public final int remainingMinutes;
    /**
     * Seeded as 60 in the first snapshot.
     */
    public final int effectiveLimitMinutes;
    public final String sessionStartTime;
    public final int todayUsedMinutes;
    /**
     * ChildHomeContent shows the trial reminder card only for values 0 to 3 and only while
     * isLifetimeMember is false.
     */
    public final int trialRemainingDays;
    /**
     * Also switches the first card's title to the lifetime label and suppresses the trial
     * reminder.
     */
    public final boolean isLifetimeMember;
    /**
     * Chooses between the locked and unlocked forms of the second card. InterceptStatusSection
     * also uses it to pick the fallback layer text.
     */
    public final boolean locked;
    public final String lockReason;
    public final String lockDetail;
    public final String lockReasonCode;
    public final String clockHint;
    public final boolean serverSynced;
    public final boolean offline;
    public final String gradeLabel;
    /**
     * Seeded as "07:00", with endTime as "21:00", in the first snapshot.
     */
    public final String startTime;
    public final String endTime;
    public final boolean serviceRunning;
    /**
     * Age in seconds of the service's last judgement, where negative means none yet.
     * InterceptStatusSection colours it healthy from 0 to 90 and shows its freeze warning above
     * 120.
     */
    public final long lastTickAgoSeconds;
    /**
     * Age in seconds of the last timed wakeup, where negative means none yet;
     * InterceptStatusSection treats 0 to 180 as healthy.
     */
    public final long lastWakeupAgoSeconds;
    public final boolean overlayGranted;
    public final boolean notificationGranted;
    public final boolean batteryOptimizationIgnored;
    /**
     * Selects which of three tails InterceptStatusSection draws under the permission rows.
     */
    public final boolean interceptReady;
    /**
     * Shown as the active layer list when interception is ready. When T2.f_2.u0 accepts it, a
     * fallback text chosen by locked appears instead.
     */
    public final String activeStrategyNames;

    /**
     * Only the String parameters are null-checked; numbers are stored as given, so negative ages
     * and minute counts pass through unchanged.
     */
    public ChildHomeUiState(boolean loading, int sessionElapsedMinutes, int remainingMinutes, int effectiveLimitMinutes, String sessionStartTime, int todayUsedMinutes, int trialRemainingDays, boolean isLifetimeMember, boolean locked, String lockReason, String lockDetail, String lockReasonCode, String clockHint, boolean serverSynced, boolean offline, String gradeLabel, String startTime, String endTime, boolean serviceRunning, long lastTickAgoSeconds, long lastWakeupAgoSeconds, boolean overlayGranted, boolean notificationGranted, boolean batteryOptimizationIgnored, boolean interceptReady, String activeStrategyNames) {
        Intrinsics.checkNotNullParameter(sessionStartTime, "sessionStartTime");
        Intrinsics.checkNotNullParameter(lockReason, "lockReason");
        Intrinsics.checkNotNullParameter(lockDetail, "lockDetail");
        Intrinsics.checkNotNullParameter(lockReasonCode, "lockReasonCode");
        Intrinsics.checkNotNullParameter(clockHint, "clockHint");
        Intrinsics.checkNotNullParameter(gradeLabel, "gradeLabel");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(activeStrategyNames, "activeStrategyNames");
        this.loading = loading;
        this.sessionElapsedMinutes = sessionElapsedMinutes;
        this.remainingMinutes = remainingMinutes;
        this.effectiveLimitMinutes = effectiveLimitMinutes;
        this.sessionStartTime = sessionStartTime;
        this.todayUsedMinutes = todayUsedMinutes;
        this.trialRemainingDays = trialRemainingDays;
        this.isLifetimeMember = isLifetimeMember;
        this.locked = locked;
        this.lockReason = lockReason;
        this.lockDetail = lockDetail;
        this.lockReasonCode = lockReasonCode;
        this.clockHint = clockHint;
        this.serverSynced = serverSynced;
        this.offline = offline;
        this.gradeLabel = gradeLabel;
        this.startTime = startTime;
        this.endTime = endTime;
        this.serviceRunning = serviceRunning;
        this.lastTickAgoSeconds = lastTickAgoSeconds;
        this.lastWakeupAgoSeconds = lastWakeupAgoSeconds;
        this.overlayGranted = overlayGranted;
        this.notificationGranted = notificationGranted;
        this.batteryOptimizationIgnored = batteryOptimizationIgnored;
        this.interceptReady = interceptReady;
        this.activeStrategyNames = activeStrategyNames;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuit before the field-by-field comparison.
        if (this == obj) {
            return true;
        }
        // Also returns false for null, since instanceof is false for null.
        if (!(obj instanceof ChildHomeUiState)) {
            return false;
        }
        ChildHomeUiState childHomeUiState = (ChildHomeUiState) obj;
        // Primitives compare with ==, including both long ages. The nine Strings go through
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise uses equals.
        return this.loading == childHomeUiState.loading && this.sessionElapsedMinutes == childHomeUiState.sessionElapsedMinutes && this.remainingMinutes == childHomeUiState.remainingMinutes && this.effectiveLimitMinutes == childHomeUiState.effectiveLimitMinutes && Intrinsics.areEqual(this.sessionStartTime, childHomeUiState.sessionStartTime) && this.todayUsedMinutes == childHomeUiState.todayUsedMinutes && this.trialRemainingDays == childHomeUiState.trialRemainingDays && this.isLifetimeMember == childHomeUiState.isLifetimeMember && this.locked == childHomeUiState.locked && Intrinsics.areEqual(this.lockReason, childHomeUiState.lockReason) && Intrinsics.areEqual(this.lockDetail, childHomeUiState.lockDetail) && Intrinsics.areEqual(this.lockReasonCode, childHomeUiState.lockReasonCode) && Intrinsics.areEqual(this.clockHint, childHomeUiState.clockHint) && this.serverSynced == childHomeUiState.serverSynced && this.offline == childHomeUiState.offline && Intrinsics.areEqual(this.gradeLabel, childHomeUiState.gradeLabel) && Intrinsics.areEqual(this.startTime, childHomeUiState.startTime) && Intrinsics.areEqual(this.endTime, childHomeUiState.endTime) && this.serviceRunning == childHomeUiState.serviceRunning && this.lastTickAgoSeconds == childHomeUiState.lastTickAgoSeconds && this.lastWakeupAgoSeconds == childHomeUiState.lastWakeupAgoSeconds && this.overlayGranted == childHomeUiState.overlayGranted && this.notificationGranted == childHomeUiState.notificationGranted && this.batteryOptimizationIgnored == childHomeUiState.batteryOptimizationIgnored && this.interceptReady == childHomeUiState.interceptReady && Intrinsics.areEqual(this.activeStrategyNames, childHomeUiState.activeStrategyNames);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the seed is 38161 when
        // loading is true and 38347 when it is false.
        int hash = Boolean.hashCode(this.loading) * 31;
        // Each later field is folded in by a combiner with multiplier 31, in the same order equals
        // checks them. A field added here must also be compared in equals, or equal snapshots
        // could hash apart.
        hash = IntHashCombiner.combine(this.sessionElapsedMinutes, hash, 31);
        hash = IntHashCombiner.combine(this.remainingMinutes, hash, 31);
        hash = IntHashCombiner.combine(this.effectiveLimitMinutes, hash, 31);
        hash = HashCombiner.combineString(this.sessionStartTime, hash, 31);
        hash = IntHashCombiner.combine(this.todayUsedMinutes, hash, 31);
        hash = HashCombiner.combineBoolean(HashCombiner.combineBoolean(IntHashCombiner.combine(this.trialRemainingDays, hash, 31), 31, this.isLifetimeMember), 31, this.locked);
        hash = HashCombiner.combineString(this.lockReason, hash, 31);
        hash = HashCombiner.combineString(this.lockDetail, hash, 31);
        hash = HashCombiner.combineString(this.lockReasonCode, hash, 31);
        hash = HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineString(this.clockHint, hash, 31), 31, this.serverSynced), 31, this.offline);
        hash = HashCombiner.combineString(this.gradeLabel, hash, 31);
        hash = HashCombiner.combineString(this.startTime, hash, 31);
        hash = HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineLong(HashCombiner.combineLong(HashCombiner.combineBoolean(HashCombiner.combineString(this.endTime, hash, 31), 31, this.serviceRunning), 31, this.lastTickAgoSeconds), 31, this.lastWakeupAgoSeconds), 31, this.overlayGranted), 31, this.notificationGranted), 31, this.batteryOptimizationIgnored), 31, this.interceptReady);
        // activeStrategyNames is added last with no further multiplier. Calling hashCode on it
        // directly relies on the constructor's non-null check.
        return this.activeStrategyNames.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Starts with the class name and an opening parenthesis, then appends name=value pairs in
        // declaration order.
        StringBuilder builder = new StringBuilder("ChildHomeUiState(loading=");
        builder.append(this.loading);
        builder.append(", sessionElapsedMinutes=");
        builder.append(this.sessionElapsedMinutes);
        builder.append(", remainingMinutes=");
        builder.append(this.remainingMinutes);
        builder.append(", effectiveLimitMinutes=");
        builder.append(this.effectiveLimitMinutes);
        builder.append(", sessionStartTime=");
        builder.append(this.sessionStartTime);
        builder.append(", todayUsedMinutes=");
        builder.append(this.todayUsedMinutes);
        builder.append(", trialRemainingDays=");
        builder.append(this.trialRemainingDays);
        builder.append(", isLifetimeMember=");
        builder.append(this.isLifetimeMember);
        builder.append(", locked=");
        builder.append(this.locked);
        builder.append(", lockReason=");
        builder.append(this.lockReason);
        builder.append(", lockDetail=");
        builder.append(this.lockDetail);
        builder.append(", lockReasonCode=");
        builder.append(this.lockReasonCode);
        builder.append(", clockHint=");
        builder.append(this.clockHint);
        builder.append(", serverSynced=");
        builder.append(this.serverSynced);
        builder.append(", offline=");
        builder.append(this.offline);
        builder.append(", gradeLabel=");
        builder.append(this.gradeLabel);
        builder.append(", startTime=");
        builder.append(this.startTime);
        builder.append(", endTime=");
        builder.append(this.endTime);
        builder.append(", serviceRunning=");
        builder.append(this.serviceRunning);
        builder.append(", lastTickAgoSeconds=");
        builder.append(this.lastTickAgoSeconds);
        builder.append(", lastWakeupAgoSeconds=");
        builder.append(this.lastWakeupAgoSeconds);
        builder.append(", overlayGranted=");
        builder.append(this.overlayGranted);
        builder.append(", notificationGranted=");
        builder.append(this.notificationGranted);
        builder.append(", batteryOptimizationIgnored=");
        builder.append(this.batteryOptimizationIgnored);
        builder.append(", interceptReady=");
        builder.append(this.interceptReady);
        builder.append(", activeStrategyNames=");
        // The last value and the closing ")" are passed together to ComposeHelper.appendAndClose,
        // whose result is returned.
        return ComposeHelper.appendAndClose(builder, this.activeStrategyNames, ")");
    }
}
