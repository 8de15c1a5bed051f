/*
 * An immutable snapshot of one exam attempt, replaced as a whole through copy. questionCount is 0
 * while no paper is loaded. minTotalSeconds multiplies it by the paper's per-question minimum: 10
 * questions at 30 seconds each need 300 seconds, and with no paper the result is 0.
 */
package app.exam.ui

import com.garritec.app.data.dto.ExamPaperVO
import com.garritec.app.data.dto.ExamResultVO

/**
 * The exam screen's state: the paper and where the child is in it, the answers (question id to the
 * chosen option keys, "true"/"false" for judge questions), the running time and the marking result.
 */
data class ExamUiState(
    @JvmField val loading: Boolean = false,
    @JvmField val paper: ExamPaperVO? = null,
    @JvmField val currentIndex: Int = 0,
    @JvmField val answers: Map<Long, Set<String>> = emptyMap(),
    @JvmField val questionDurationsMs: Map<Long, Long> = emptyMap(),
    @JvmField val result: ExamResultVO? = null,
    @JvmField val error: String? = null,
    @JvmField val errorCode: Int? = null,
    @JvmField val unlocked: Boolean = false,
    @JvmField val elapsedSeconds: Long = 0L,
    @JvmField val fromCache: Boolean = false,
    @JvmField val startedAtWallMs: Long = 0L,
    @JvmField val submitting: Boolean = false,
) {
    fun questionCount(): Int = paper?.questions?.size ?: 0

    /** The least time the paper may take before it can be handed in (the server refuses faster ones). */
    fun minTotalSeconds(): Long = questionCount().toLong() * (paper?.minSecondsPerQuestion ?: 0)
}
