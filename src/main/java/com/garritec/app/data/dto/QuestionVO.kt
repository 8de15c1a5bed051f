/*
 * Carries one question with its options and score; the type is stored as a string code, defaulting
 * to SINGLE.
 */
package com.garritec.app.data.dto

import com.garritec.app.domain.model.QuestionType

data class QuestionVO(
    val questionId: Long = 0,
    val type: String = "SINGLE",
    val subject: String = "",
    val content: String = "",
    val options: List<OptionVO> = emptyList(),
    val score: Int = 0
) {
    /**
     * Recomputed from the type code through QuestionType.fromCode on every read.
     */
    val questionType: QuestionType get() = QuestionType.fromCode(type)
}
