/*
 * Carries a child-settings update for one user id; every setting besides userId is nullable and
 * defaults to null.
 */
package com.garritec.app.data.dto

data class UpdateChildSettingsRequest(
    val userId: Long = 0,
    val grade: String? = null,
    val sessionLimitMinutes: Int? = null,
    val availableStartTime: String? = null,
    val availableEndTime: String? = null,
    val weekendRelaxed: Boolean? = null,
    val unlockPin: String? = null
)
