/*
 * Immutable snapshot of 24 settings values: role and ids, token, schedule limits, PIN hash, trial
 * data, the last session status, and deviceId. The constructor passes role to k_2.f, then stores
 * each argument as given. equals, hashCode and toString all walk the fields in declaration order.
 * A field added here therefore needs a matching step in each of those three methods and in the
 * constructor.
 */
package app.data.settings;

import L2.k_2;
import com.garritec.app.domain.model.Role;
import m.L_2;

public final class UserPrefs {

    /**
     * Arguments map one to one onto the fields of the same name; nothing is converted or
     * defaulted.
     */
    public UserPrefs(boolean initialized, Role role, long parentUserId, long childUserId, String phone, String nickname, String token, long tokenExpiresAt, String grade, int sessionLimitMinutes, String availableStartTime, String availableEndTime, boolean weekendRelaxed, String pinHash, boolean isLifetimeMember, String trialEndDate, int trialRemainingDays, boolean lastLocked, int lastSessionElapsedMinutes, int lastTodayUsedMinutes, int lastRemainingMinutes, String lastSessionStartTime, long lastStatusSyncAt, String deviceId) {
        k_2.f(role, "role");
        this.initialized = initialized;
        this.role = role;
        this.parentUserId = parentUserId;
        this.childUserId = childUserId;
        this.phone = phone;
        this.nickname = nickname;
        this.token = token;
        this.tokenExpiresAt = tokenExpiresAt;
        this.grade = grade;
        this.sessionLimitMinutes = sessionLimitMinutes;
        this.availableStartTime = availableStartTime;
        this.availableEndTime = availableEndTime;
        this.weekendRelaxed = weekendRelaxed;
        this.pinHash = pinHash;
        this.isLifetimeMember = isLifetimeMember;
        this.trialEndDate = trialEndDate;
        this.trialRemainingDays = trialRemainingDays;
        this.lastLocked = lastLocked;
        this.lastSessionElapsedMinutes = lastSessionElapsedMinutes;
        this.lastTodayUsedMinutes = lastTodayUsedMinutes;
        this.lastRemainingMinutes = lastRemainingMinutes;
        this.lastSessionStartTime = lastSessionStartTime;
        this.lastStatusSyncAt = lastStatusSyncAt;
        this.deviceId = deviceId;
    }

    /**
     * Returns false at the first field that differs. Primitives and role use !=, so role is
     * compared by identity, while every String field goes through k_2.a.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof UserPrefs)) {
            return false;
        }
        UserPrefs userPrefs = (UserPrefs) other;
        if (initialized != userPrefs.initialized) {
            return false;
        }
        if (role != userPrefs.role) {
            return false;
        }
        if (parentUserId != userPrefs.parentUserId) {
            return false;
        }
        if (childUserId != userPrefs.childUserId) {
            return false;
        }
        if (!k_2.a(phone, userPrefs.phone)) {
            return false;
        }
        if (!k_2.a(nickname, userPrefs.nickname)) {
            return false;
        }
        if (!k_2.a(token, userPrefs.token)) {
            return false;
        }
        if (tokenExpiresAt != userPrefs.tokenExpiresAt) {
            return false;
        }
        if (!k_2.a(grade, userPrefs.grade)) {
            return false;
        }
        if (sessionLimitMinutes != userPrefs.sessionLimitMinutes) {
            return false;
        }
        if (!k_2.a(availableStartTime, userPrefs.availableStartTime)) {
            return false;
        }
        if (!k_2.a(availableEndTime, userPrefs.availableEndTime)) {
            return false;
        }
        if (weekendRelaxed != userPrefs.weekendRelaxed) {
            return false;
        }
        if (!k_2.a(pinHash, userPrefs.pinHash)) {
            return false;
        }
        if (isLifetimeMember != userPrefs.isLifetimeMember) {
            return false;
        }
        if (!k_2.a(trialEndDate, userPrefs.trialEndDate)) {
            return false;
        }
        if (trialRemainingDays != userPrefs.trialRemainingDays) {
            return false;
        }
        if (lastLocked != userPrefs.lastLocked) {
            return false;
        }
        if (lastSessionElapsedMinutes != userPrefs.lastSessionElapsedMinutes) {
            return false;
        }
        if (lastTodayUsedMinutes != userPrefs.lastTodayUsedMinutes) {
            return false;
        }
        if (lastRemainingMinutes != userPrefs.lastRemainingMinutes) {
            return false;
        }
        if (!k_2.a(lastSessionStartTime, userPrefs.lastSessionStartTime)) {
            return false;
        }
        if (lastStatusSyncAt != userPrefs.lastStatusSyncAt) {
            return false;
        }
        // deviceId is the last check, so its comparison result is returned directly.
        return k_2.a(deviceId, userPrefs.deviceId);
    }

    /**
     * Folds each field into an int in declaration order, passing the running value and the
     * multiplier 31 to the L_2 and n.j_2 helpers.
     */
    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so initialized=true starts the
        // result at 1231 * 31 = 38161.
        int result = Boolean.hashCode(initialized) * 31;
        // role.hashCode() is called directly, so hashCode needs a non-null role. Its value is
        // added before the next multiply by 31: 38161 plus the role hash, then times 31.
        result = L_2.a(L_2.a((role.hashCode() + result) * 31, 31, parentUserId), 31, childUserId);
        result = L_2.c(phone, result, 31);
        result = L_2.c(nickname, result, 31);
        // token and tokenExpiresAt are folded in one statement: the string first, then the long on
        // the result of that.
        result = L_2.a(L_2.c(token, result, 31), 31, tokenExpiresAt);
        result = L_2.c(grade, result, 31);
        // int fields enter through n.j_2.b with the running result and 31, longs through L_2.a and
        // booleans through L_2.b.
        result = n.j_2.b(sessionLimitMinutes, result, 31);
        result = L_2.c(availableStartTime, result, 31);
        result = L_2.b(L_2.c(availableEndTime, result, 31), 31, weekendRelaxed);
        result = L_2.b(L_2.c(pinHash, result, 31), 31, isLifetimeMember);
        result = L_2.c(trialEndDate, result, 31);
        result = L_2.b(n.j_2.b(trialRemainingDays, result, 31), 31, lastLocked);
        result = n.j_2.b(lastSessionElapsedMinutes, result, 31);
        result = n.j_2.b(lastTodayUsedMinutes, result, 31);
        result = n.j_2.b(lastRemainingMinutes, result, 31);
        result = L_2.a(L_2.c(lastSessionStartTime, result, 31), 31, lastStatusSyncAt);
        // deviceId ends the fold: its String.hashCode is added with no further multiply. Because
        // hashCode calls it directly, deviceId must be non-null here.
        return deviceId.hashCode() + result;
    }

    /**
     * Lists every field as name=value in declaration order, after the UserPrefs( prefix. The
     * builder, deviceId and the closing parenthesis go to A.m_2.j, and its return value is the
     * result.
     */
    @Override
    public final String toString() {
        return A.m_2.j(new StringBuilder("UserPrefs(initialized=").append(initialized)
                .append(", role=").append(role)
                .append(", parentUserId=").append(parentUserId)
                .append(", childUserId=").append(childUserId)
                .append(", phone=").append(phone)
                .append(", nickname=").append(nickname)
                .append(", token=").append(token)
                .append(", tokenExpiresAt=").append(tokenExpiresAt)
                .append(", grade=").append(grade)
                .append(", sessionLimitMinutes=").append(sessionLimitMinutes)
                .append(", availableStartTime=").append(availableStartTime)
                .append(", availableEndTime=").append(availableEndTime)
                .append(", weekendRelaxed=").append(weekendRelaxed)
                .append(", pinHash=").append(pinHash)
                .append(", isLifetimeMember=").append(isLifetimeMember)
                .append(", trialEndDate=").append(trialEndDate)
                .append(", trialRemainingDays=").append(trialRemainingDays)
                .append(", lastLocked=").append(lastLocked)
                .append(", lastSessionElapsedMinutes=").append(lastSessionElapsedMinutes)
                .append(", lastTodayUsedMinutes=").append(lastTodayUsedMinutes)
                .append(", lastRemainingMinutes=").append(lastRemainingMinutes)
                .append(", lastSessionStartTime=").append(lastSessionStartTime)
                .append(", lastStatusSyncAt=").append(lastStatusSyncAt)
                .append(", deviceId="), deviceId, ")");
    }

    public final boolean initialized;
    public final Role role;
    public final long parentUserId;
    public final long childUserId;
    public final String phone;
    public final String nickname;
    /**
     * token and pinHash take part in equals, hashCode and toString like every other field, so both
     * appear in the toString text.
     */
    public final String token;
    public final long tokenExpiresAt;
    public final String grade;
    public final int sessionLimitMinutes;
    public final String availableStartTime;
    public final String availableEndTime;
    public final boolean weekendRelaxed;
    public final String pinHash;
    public final boolean isLifetimeMember;
    public final String trialEndDate;
    public final int trialRemainingDays;
    public final boolean lastLocked;
    public final int lastSessionElapsedMinutes;
    public final int lastTodayUsedMinutes;
    public final int lastRemainingMinutes;
    public final String lastSessionStartTime;
    public final long lastStatusSyncAt;
    public final String deviceId;
}
