package com.garritec.app.data.dto

/**
 * 判卷结果。
 */
data class ExamResultVO(
    val paperId: Long = 0L,
    val score: Int = 0,
    val totalScore: Int = 0,
    val passed: Boolean = false,
    val unlocked: Boolean = false,
    val wrongQuestions: List<WrongQuestionVO> = emptyList()
)
