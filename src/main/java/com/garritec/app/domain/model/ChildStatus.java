/*
 * Holds one immutable snapshot of a child's session, daily usage, lock, trial and membership
 * figures, all fixed at construction and exposed through read-only accessors. Equality, hashing
 * and the text form cover all fourteen fields, so two snapshots match only when every figure
 * matches. isLifetimeMember is the one derived value, and it combines the settings object with the
 * membership type string.
 */
package com.garritec.app.domain.model;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import inthashing.IntHashCombiner;

/**
 * <p>
 *    孩子当前状态。
 * </p>
 */
public final class ChildStatus {
    /**
     * userId and serverTime have no accessor in this class and are read only by equals, hashCode
     * and toString.
     */
    private final long userId;
    private final ChildSettings settings;
    private final int sessionElapsedMinutes;
    private final int remainingMinutes;
    /**
     * May be null, unlike serverTime; equals, hashCode and toString each handle a null here
     * without throwing.
     */
    private final String sessionStartTime;
    private final int todayUsedMinutes;
    private final int trialRemainingDays;
    private final boolean locked;
    private final String serverTime;
    private final boolean isMember;

    private final String membershipType;
    /**
     * May be null; it is checked and hashed the same way as sessionStartTime.
     */
    private final String membershipExpireAt;
    private final int membershipRemainingDays;
    private final boolean trialExpired;

    public ChildStatus(long userId, ChildSettings settings, int sessionElapsedMinutes,
                       int remainingMinutes, String sessionStartTime, int todayUsedMinutes,
                       int trialRemainingDays, boolean locked, String serverTime,
                       boolean isMember, String membershipType, String membershipExpireAt,
                       int membershipRemainingDays, boolean trialExpired) {
        // Only settings, serverTime and membershipType are checked, and a null in any of them
        // throws before any field is set; sessionStartTime and membershipExpireAt are left
        // unchecked and so accept null.
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(serverTime, "serverTime");
        Intrinsics.checkNotNullParameter(membershipType, "membershipType");
        this.userId = userId;
        this.settings = settings;
        this.sessionElapsedMinutes = sessionElapsedMinutes;
        this.remainingMinutes = remainingMinutes;
        this.sessionStartTime = sessionStartTime;
        this.todayUsedMinutes = todayUsedMinutes;
        this.trialRemainingDays = trialRemainingDays;
        this.locked = locked;
        this.serverTime = serverTime;
        this.isMember = isMember;

        this.membershipType = membershipType;
        this.membershipExpireAt = membershipExpireAt;
        this.membershipRemainingDays = membershipRemainingDays;
        this.trialExpired = trialExpired;
    }

    /** 是否为终身会员 */
    public final boolean isLifetimeMember() {
        // True when either source says so, whatever isMember holds. The string test is exact and
        // case-sensitive, so "lifetime" does not count. settings cannot be null here because the
        // constructor rejects it.
        return settings.isLifetimeMember() || Intrinsics.areEqual(membershipType, "LIFETIME");
    }
    public final ChildSettings getSettings() {
        return this.settings;
    }
    public final int getSessionElapsedMinutes() {
        return this.sessionElapsedMinutes;
    }
    public final int getRemainingMinutes() {
        return this.remainingMinutes;
    }
    public final String getSessionStartTime() {
        return this.sessionStartTime;
    }
    public final int getTodayUsedMinutes() {
        return this.todayUsedMinutes;
    }
    public final int getTrialRemainingDays() {
        return this.trialRemainingDays;
    }
    public final boolean getLocked() {
        return this.locked;
    }
    public final boolean isMember() {
        return this.isMember;
    }

    public final String getMembershipType() {
        return this.membershipType;
    }
    public final String getMembershipExpireAt() {
        return this.membershipExpireAt;
    }
    public final int getMembershipRemainingDays() {
        return this.membershipRemainingDays;
    }
    public final boolean getTrialExpired() {
        return this.trialExpired;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order, and the first difference returns false.
        if (this == other) return true;
        if (!(other instanceof ChildStatus)) return false;
        ChildStatus o = (ChildStatus) other;
        if (userId != o.userId) return false;
        if (!Intrinsics.areEqual(settings, o.settings)) return false;
        if (sessionElapsedMinutes != o.sessionElapsedMinutes) return false;
        if (remainingMinutes != o.remainingMinutes) return false;
        // areEqual tolerates null, so two snapshots whose sessionStartTime values are both null
        // count as equal on this field.
        if (!Intrinsics.areEqual(sessionStartTime, o.sessionStartTime)) return false;
        if (todayUsedMinutes != o.todayUsedMinutes) return false;
        if (trialRemainingDays != o.trialRemainingDays) return false;
        if (locked != o.locked) return false;
        if (!Intrinsics.areEqual(serverTime, o.serverTime)) return false;
        if (isMember != o.isMember) return false;
        if (!Intrinsics.areEqual(membershipType, o.membershipType)) return false;
        if (!Intrinsics.areEqual(membershipExpireAt, o.membershipExpireAt)) return false;
        if (membershipRemainingDays != o.membershipRemainingDays) return false;
        return trialExpired == o.trialExpired;
    }

    @Override
    public String toString() {
        // Nullable strings print as the text null, not as an empty value.
        return "ChildStatus(userId=" + userId + ", settings=" + settings +
                ", sessionElapsedMinutes=" + sessionElapsedMinutes +
                ", remainingMinutes=" + remainingMinutes +
                ", sessionStartTime=" + sessionStartTime +
                ", todayUsedMinutes=" + todayUsedMinutes +
                ", trialRemainingDays=" + trialRemainingDays +
                ", locked=" + locked +
                ", serverTime=" + serverTime +
                ", isMember=" + isMember +
                ", membershipType=" + membershipType +
                ", membershipExpireAt=" + membershipExpireAt +
                ", membershipRemainingDays=" + membershipRemainingDays +
                ", trialExpired=" + trialExpired + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, using a multiplier of 31. This method must
        // hash no field that equals ignores, or two equal snapshots could get different hashes.
        // Example: userId 1 gives Long.hashCode 1, so result starts at 31.
        int result = Long.hashCode(userId) * 31;
        result = (settings.hashCode() + result) * 31;
        result = IntHashCombiner.combine(sessionElapsedMinutes, result, 31);
        result = IntHashCombiner.combine(remainingMinutes, result, 31);
        // A null sessionStartTime adds 0 before the multiply instead of calling hashCode on null.
        result = (result + (sessionStartTime == null ? 0 : sessionStartTime.hashCode())) * 31;
        result = IntHashCombiner.combine(todayUsedMinutes, result, 31);
        result = HashCombiner.combineBoolean(IntHashCombiner.combine(trialRemainingDays, result, 31), 31, locked);
        result = HashCombiner.combineBoolean(HashCombiner.combineString(serverTime, result, 31), 31, isMember);
        result = HashCombiner.combineString(membershipType, result, 31);
        result = (result + (membershipExpireAt == null ? 0 : membershipExpireAt.hashCode())) * 31;
        result = IntHashCombiner.combine(membershipRemainingDays, result, 31);
        // The final field is added without a further multiply by 31.
        return Boolean.hashCode(trialExpired) + result;
    }
}
