/*
 * Carries an exam paper's grade, total score, per-question time floor and questions.
 */
package com.garritec.app.data.dto

/**
 * 试卷。
 *
 * [minSecondsPerQuestion] 为每题最小作答秒数，默认 5。
 */
data class ExamPaperVO(
    val paperId: Long = 0L,
    val grade: String = "",
    val totalScore: Int = 0,
    val minSecondsPerQuestion: Int = 5,
    val questions: List<QuestionVO> = emptyList()
) {
    /**
     * A default-built paper fails this check, because paperId 0 or an empty question list gives
     * false.
     */
    val isValid: Boolean get() = paperId > 0 && questions.isNotEmpty()
}
