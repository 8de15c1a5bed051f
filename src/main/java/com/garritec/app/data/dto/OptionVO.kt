package com.garritec.app.data.dto

/**
 * 选项。
 */
data class OptionVO(
    val key: String = "",
    val text: String = ""
)
