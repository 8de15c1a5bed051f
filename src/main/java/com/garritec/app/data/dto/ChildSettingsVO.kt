/*
 * Holds a child's grade, per-session minute limit, allowed daily time window as clock strings, and
 * trial or lifetime flags, all defaulted.
 */
package com.garritec.app.data.dto

data class ChildSettingsVO(
    val grade: String = "PRIMARY_3",
    val sessionLimitMinutes: Int = 60,
    val availableStartTime: String = "07:00",
    val availableEndTime: String = "21:00",
    val weekendRelaxed: Boolean = false,
    val trialStartDate: String? = null,
    val trialEndDate: String? = null,
    val isLifetimeMember: Boolean = false
)
