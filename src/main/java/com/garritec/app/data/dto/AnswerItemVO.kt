/*
 * Holds one answer's text keyed by its question id, with every field defaulted.
 */
package com.garritec.app.data.dto

data class AnswerItemVO(
    val questionId: Long = 0,
    val answer: String = ""
)
