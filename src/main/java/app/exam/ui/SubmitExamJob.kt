/*
 * Turns the user's selections into normalized answer items and submits them with the paper id and
 * elapsed seconds. If the server does not report an unlock, only the result is shown and the
 * elapsed-time ticker keeps running. On unlock it runs the intercept check, stops the ticker and
 * resets the shared TimeLimitService fields with a pending lock. It then publishes the unlocked
 * result and syncs server time in the background. Any submit failure is stored as an error message
 * and an optional ApiException code.
 */
package app.exam.ui

import androidx.lifecycle.viewModelScope
import app.data.ApiException
import com.garritec.app.data.dto.AnswerItemVO
import com.garritec.app.data.dto.ExamPaperVO
import com.garritec.app.domain.model.QuestionType
import com.garritec.app.service.TimeLimitService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun ExamViewModel.submitExamJob(paper: ExamPaperVO, elapsedSeconds: Long, ui: ExamUiState) {
        state.update { it.copy(submitting = true, error = null, errorCode = null) }
        val prefs = settingsDataStore.settingsFlow.first()
        // The child id is used when it is positive; otherwise the submission falls back to the
        // parent id.
        val uid = if (prefs.childUserId > 0) prefs.childUserId else prefs.parentUserId
        
        val answerItems = paper.questions.mapNotNull { q ->
            val selected = ui.answers[q.questionId].orEmpty()
            // Unanswered questions are left out of the submission entirely rather than sent with
            // an empty answer.
            if (selected.isEmpty()) return@mapNotNull null
            val answer = when (q.questionType) {
                QuestionType.JUDGE -> {
                    // Only the first selection counts, trimmed and lowercased; any token outside
                    // the accepted lists becomes an empty answer through orEmpty below.
                    val norm = selected.firstOrNull()?.trim()?.lowercase()
                    when (norm) {
                        "1", "true", "t", "yes", "y", "对", "正确" -> "true"
                        "0", "false", "f", "no", "n", "错", "错误" -> "false"
                        else -> null
                    }
                }
                // Multiple-choice answers are uppercased, blanks are dropped, duplicates are
                // removed and the rest are sorted; for example, [" b", "a", "B"] becomes "A,B".
                QuestionType.MULTIPLE -> selected.map { it.trim().uppercase() }
                    .filter { it.isNotEmpty() }
                    .toSet()
                    .sorted()
                    .joinToString(",")
                // A single-choice answer is the first selection, trimmed and uppercased, or empty
                // if there is no selection.
                QuestionType.SINGLE -> selected.firstOrNull()?.trim()?.uppercase()
            }.orEmpty()
            AnswerItemVO(questionId = q.questionId, answer = answer)
        }
        examRepository.submitExam(uid, paper.paperId, elapsedSeconds, answerItems)
            .onSuccess { res ->
                if (!res.unlocked) {
                    // The elapsedSeconds passed in is stored here, although the ticker from
                    // loading the paper may later overwrite it.
                    state.update { it.copy(submitting = false, result = res, unlocked = false, elapsedSeconds = elapsedSeconds) }
                    return@onSuccess
                }

                // check and intercept before clearing service state
                interceptManager.checkAndIntercept()

                // 1. Cancel the elapsed-time ticker
                loadJob?.cancel()
                loadJob = null

                // 2. Check if TimeLimitService is currently active
                val wasRunning = TimeLimitService.isServiceRunning
                
                // 3. Reset local service state and set a pending lock
                TimeLimitService.lastStartTime = System.currentTimeMillis()
                // The start time is reset to now, a lock is marked as pending and the active
                // strategies are cleared; all of these are static fields shared with the service.
                TimeLimitService.lockPending = true
                TimeLimitService.activeStrategies = emptyList()

                state.update { it.copy(submitting = false, result = res, unlocked = true, elapsedSeconds = elapsedSeconds) }

                // 4. Sync server time in background
                viewModelScope.launch {
                    // Sync failures are swallowed by runCatching, so they never change the result
                    // already shown.
                    runCatching { childRepository.syncServerTime(uid) }
                }
            }
            .onFailure { e ->
                state.update { it.copy(submitting = false, error = e.message ?: "提交失败", errorCode = (e as? ApiException)?.code) }
            }
    }
