package com.garritec.app.data.dto

/**
 * 儿童端应用状态DTO
 */
data class ChildStatusVO(
    val userId: Long = 0,
    val settings: ChildSettingsVO = ChildSettingsVO(),
    val sessionElapsedMinutes: Int = 0,
    val remainingMinutes: Int = 0,
    val sessionStartTime: String? = null,
    val todayUsedMinutes: Int = 0,
    val trialRemainingDays: Int = 0,
    val locked: Boolean = false,
    val serverTime: String = "",
    // 会员信息
    val isMember: Boolean = false,
    val membershipType: String = "NONE",
    val membershipExpireAt: String? = null,
    val membershipRemainingDays: Int = 0,
    val trialExpired: Boolean = false
)
