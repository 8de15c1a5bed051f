/*
 * Holds a child's grade, session length, daily time window, weekend, trial and lifetime-member
 * settings, each with a default.
 */
package com.garritec.app.domain.model

data class ChildSettings(
    val grade: Grade = Grade.DEFAULT,
    val sessionLimitMinutes: Int = 60,
    val availableStartTime: String = "07:00",
    val availableEndTime: String = "21:00",
    val weekendRelaxed: Boolean = false,
    val trialStartDate: String? = null,
    val trialEndDate: String? = null,
    val isLifetimeMember: Boolean = false,
) {
    companion object {
        /**
         * Allowed session lengths in minutes; the default of 60 is among them.
         */
        val ALLOWED_SESSION_LIMITS = listOf(30, 60, 90, 120) // 分钟
    }
}
