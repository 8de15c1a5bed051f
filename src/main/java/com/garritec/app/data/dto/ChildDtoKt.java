/*
 * Maps child settings and child status between the transfer objects and the domain model. Settings
 * convert both ways: the value object carries the grade as a code string, and the domain model
 * carries it as a Grade, resolved by Grade.Companion.fromCode and turned back by getCode. Status
 * converts one way only and reuses the settings mapper for its nested settings.
 */
package com.garritec.app.data.dto;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import com.garritec.app.domain.model.ChildSettings;
import com.garritec.app.domain.model.ChildStatus;
import com.garritec.app.domain.model.Grade;

public final class ChildDtoKt {

    public static final ChildSettings toDomain(ChildSettingsVO childSettingsVO) {
        // Kotlin's parameter check throws at once if the receiver is null, instead of failing
        // later inside a getter.
        Intrinsics.checkNotNullParameter(childSettingsVO, "<this>");
        String grade = childSettingsVO.getGrade();
        Grade.Companion companion = Grade.Companion;
        // The lookup result goes into ChildSettings unchanged; this mapper adds no check of its
        // own for codes that fromCode cannot match.
        Grade fromCode = companion.fromCode(grade);
        int sessionLimitMinutes = childSettingsVO.getSessionLimitMinutes();
        String availableStartTime = childSettingsVO.getAvailableStartTime();
        return new ChildSettings(
            fromCode,
            sessionLimitMinutes,
            availableStartTime,
            childSettingsVO.getAvailableEndTime(),
            childSettingsVO.getWeekendRelaxed(),
            childSettingsVO.getTrialStartDate(),
            childSettingsVO.getTrialEndDate(),
            childSettingsVO.isLifetimeMember()
        );
    }

    public static final ChildSettingsVO toVO(ChildSettings childSettings) {
        Intrinsics.checkNotNullParameter(childSettings, "<this>");
        String code = childSettings.getGrade().getCode();
        int sessionLimitMinutes = childSettings.getSessionLimitMinutes();
        String availableStartTime = childSettings.getAvailableStartTime();
        return new ChildSettingsVO(
            code,
            sessionLimitMinutes,
            availableStartTime,
            childSettings.getAvailableEndTime(),
            childSettings.getWeekendRelaxed(),
            childSettings.getTrialStartDate(),
            childSettings.getTrialEndDate(),
            childSettings.isLifetimeMember()
        );
    }

    public static final ChildStatus toDomain(ChildStatusVO childStatusVO) {
        Intrinsics.checkNotNullParameter(childStatusVO, "<this>");
        long userId = childStatusVO.getUserId();
        // Resolves to the ChildSettingsVO overload above, so the nested grade goes through the
        // same code lookup.
        ChildSettings domain = toDomain(childStatusVO.getSettings());
        int sessionElapsedMinutes = childStatusVO.getSessionElapsedMinutes();
        int remainingMinutes = childStatusVO.getRemainingMinutes();
        String sessionStartTime = childStatusVO.getSessionStartTime();
        int todayUsedMinutes = childStatusVO.getTodayUsedMinutes();
        int trialRemainingDays = childStatusVO.getTrialRemainingDays();
        boolean locked = childStatusVO.getLocked();
        String serverTime = childStatusVO.getServerTime();
        boolean isMember = childStatusVO.isMember();
        String membershipType = childStatusVO.getMembershipType();
        String membershipExpireAt = childStatusVO.getMembershipExpireAt();
        // Blank strings for session start and membership expiry become null: "" or "  " gives
        // null, while "08:00" passes through. serverTime and membershipType are copied even when
        // blank.
        return new ChildStatus(
            userId,
            domain,
            sessionElapsedMinutes,
            remainingMinutes,
            (sessionStartTime == null || StringUtils.isBlank(sessionStartTime)) ? null : sessionStartTime,
            todayUsedMinutes,
            trialRemainingDays,
            locked,
            serverTime,
            isMember,
            membershipType,
            (membershipExpireAt == null || StringUtils.isBlank(membershipExpireAt)) ? null : membershipExpireAt,
            childStatusVO.getMembershipRemainingDays(),
            childStatusVO.getTrialExpired()
        );
    }
}
