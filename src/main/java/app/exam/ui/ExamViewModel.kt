/*
 * Drives one exam attempt through a single MutableStateFlow of ExamUiState, which the screen reads
 * through uiState. Loading and submitting run as coroutines in viewModelScope kept in work, and
 * newPaper cancels whatever is in work before loading. Answer edits and navigation change the
 * state through update. Navigation also charges the time since lastTickMs to the question being
 * left, measured by the server clock.
 */
package app.exam.ui

import androidx.lifecycle.U_2
import androidx.lifecycle.viewModelScope
import app.data.repository.ChildSettingsRepository
import app.data.repository.ExamRepository
import app.intercept.ui.InterceptManager
import app.util.ServerClock
import app.data.local.SettingsDataStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The unlock exam: loads a paper for the child's grade (the newest cached one when the server is
 * out of reach), keeps the answers and the time, hands the paper in for marking and, on full
 * marks, ends the lock (the server has started a new session).
 */
class ExamViewModel(
    internal val settingsDataStore: SettingsDataStore,
    internal val examRepository: ExamRepository,
    internal val childRepository: ChildSettingsRepository,
    internal val serverClock: ServerClock,
    internal val interceptManager: InterceptManager,
) : U_2() {
    internal val state = MutableStateFlow(ExamUiState())
    @JvmField val uiState: StateFlow<ExamUiState> = state.asStateFlow()

    /** When the time on the current question started (server clock). */
    internal var lastTickMs = 0L

    /** The elapsed-time ticker. */
    internal var loadJob: Job? = null
    private var work: Job? = null

    /**
     * Starts a load only when there is no paper and none is loading, so calling it on every screen
     * entry starts at most one load.
     */
    fun loadExamIfNeeded() {
        val s = state.value
        if (s.paper == null && !s.loading) newPaper()
    }

    /** A new random paper (also the retry after a failed load). */
    fun newPaper() {
        // Cancels whatever is running in work, a load or a submit, before the new load is
        // launched.
        work?.cancel()
        work = viewModelScope.launch { loadExamPaperJob() }
    }

    fun selectSingle(questionId: Long, key: String) = answer(questionId) { setOf(key) }

    /**
     * Toggling A on {A, B} gives {B}, and toggling A on {B} gives {A, B}.
     */
    fun toggleMultiple(questionId: Long, key: String) = answer(questionId) { if (key in it) it - key else it + key }

    fun judge(questionId: Long, value: Boolean) = answer(questionId) { setOf(value.toString()) }

    /**
     * moveTo ignores an index outside the paper, so prev on the first question and next on the
     * last do nothing.
     */
    fun prev() = moveTo(state.value.currentIndex - 1)

    fun next() = moveTo(state.value.currentIndex + 1)

    fun submit() {
        val s = state.value
        val paper = s.paper ?: return
        // A tap while a submit is running, or after the lock has ended, is ignored.
        if (s.submitting || s.unlocked) return
        // The elapsed seconds and the state are captured at the moment of the tap.
        work = viewModelScope.launch { submitExamJob(paper, s.elapsedSeconds, s) }
    }

    /** The same paper again from its first question, with no answers and the time from zero. */
    fun retrySamePaper() {
        val now = serverClock.now()
        // lastTickMs is reset together with startedAtWallMs, so the first question's time starts
        // from now.
        lastTickMs = now
        state.update {
            it.copy(currentIndex = 0, answers = emptyMap(), questionDurationsMs = emptyMap(), result = null,
                error = null, errorCode = null, unlocked = false, elapsedSeconds = 0L, startedAtWallMs = now)
        }
    }

    private fun answer(questionId: Long, change: (Set<String>) -> Set<String>) = state.update {
        // An absent entry starts from an empty set, and the changed set replaces the old one under
        // the same id.
        it.copy(answers = it.answers + (questionId to change(it.answers[questionId].orEmpty())))
    }

    /** Moves to question [index], adding the time spent on the one left to its total. */
    private fun moveTo(index: Int) {
        val now = serverClock.now()
        state.update {
            val questions = it.paper?.questions.orEmpty()
            // This return leaves moveTo from inside update, so the state stays unchanged and
            // lastTickMs is not moved.
            if (index !in questions.indices) return
            val left = questions[it.currentIndex].questionId
            // Time since the last tick is added to the question's total. For example, 5000 ms on a
            // question already holding 12000 ms stores 17000. A clock that went backwards adds 0.
            val spent = (now - lastTickMs).coerceAtLeast(0L) + (it.questionDurationsMs[left] ?: 0L)
            it.copy(currentIndex = index, questionDurationsMs = it.questionDurationsMs + (left to spent))
        }
        // Moved only after the update, so the next move charges just the time spent on the new
        // question. A retried update reuses the same now.
        lastTickMs = now
    }
}
