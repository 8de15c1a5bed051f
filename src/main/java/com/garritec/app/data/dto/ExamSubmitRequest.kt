package com.garritec.app.data.dto

/**
 * 提交答卷。
 */
data class ExamSubmitRequest(
    val userId: Long = 0L,
    val paperId: Long = 0L,
    val elapsedSeconds: Long = 0L,
    val answers: List<AnswerItemVO> = emptyList()
)
