@file:JvmName("ChildDtoExt")

package com.garritec.app.data.dto

import com.garritec.app.domain.model.ChildSettings
import com.garritec.app.domain.model.ChildStatus

/** ChildDtoKt's mappings as the extension calls the Kotlin callers make. */
fun ChildSettingsVO.toDomain(): ChildSettings = ChildDtoKt.toDomain(this)

fun ChildStatusVO.toDomain(): ChildStatus = ChildDtoKt.toDomain(this)

fun ChildSettings.toVO(): ChildSettingsVO = ChildDtoKt.toVO(this)
