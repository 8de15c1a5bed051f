/*
 * Loads a fresh exam paper and keeps its elapsed time up to date while it is being answered. It
 * first reads the settings to get the grade, then resets the exam state and fetches ten questions
 * for that grade. On success it records the start time from serverClock and starts a ticker
 * coroutine, stored in loadJob, that recomputes elapsedSeconds once per second. On failure it
 * stores the error message and any ApiException code.
 */
package app.exam.ui

import androidx.lifecycle.viewModelScope
import app.data.ApiException
import com.garritec.app.domain.model.Grade
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun ExamViewModel.loadExamPaperJob() {
        val prefs = settingsDataStore.settingsFlow.first()
        // The previous paper, answers and result are cleared so a reload starts clean;
        // startedAtWallMs of 0 also keeps any running ticker from computing until the new start
        // time is set.
        state.update { 
            it.copy(
                loading = true, 
                paper = null, 
                currentIndex = 0, 
                answers = emptyMap(), 
                questionDurationsMs = emptyMap(), 
                result = null, 
                error = null, 
                errorCode = null,
                unlocked = false,
                elapsedSeconds = 0L,
                startedAtWallMs = 0L
            ) 
        }

        val grade = Grade.fromCode(prefs.grade)
        examRepository.fetchExamPaper(grade, count = 10).onSuccess { res ->
            val nowWallMs = serverClock.now()
            lastTickMs = nowWallMs
            state.update { it.copy(loading = false, paper = res.paper, fromCache = res.fromCache, elapsedSeconds = 0, startedAtWallMs = nowWallMs) }
            // The prior ticker is cancelled first so that repeated loads never leave two loops
            // writing elapsedSeconds.
            loadJob?.cancel()
            loadJob = null
            // ticks the elapsed seconds once per second while the scope is active
            loadJob = viewModelScope.launch {
                while (isActive) {
                    val cur = state.value
                    if (cur.startedAtWallMs > 0L) {
                        // Elapsed time is derived from the start time rather than counted up, so
                        // late or skipped ticks cause no drift; for example, a start of 10_000 and
                        // a now of 12_500 give 2, and a clock that moves backwards clamps to 0.
                        val elapsed = ((serverClock.now() - cur.startedAtWallMs) / 1000L).coerceAtLeast(0L)
                        state.update { it.copy(elapsedSeconds = elapsed) }
                    }
                    delay(1000)
                }
            }
        }.onFailure { e ->
            state.update { it.copy(loading = false, error = e.message ?: "试卷加载失败", errorCode = (e as? ApiException)?.code) }
        }
    }
