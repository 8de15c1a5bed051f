/*
 * Pairs a question's content with the answer given and the correct answer.
 */
package com.garritec.app.data.dto

data class WrongQuestionVO(
    val questionId: Long = 0,
    val yourAnswer: String = "",
    val correctAnswer: String = "",
    val content: String = ""
)
