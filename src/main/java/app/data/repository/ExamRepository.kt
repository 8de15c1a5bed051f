/*
 * Fetches an exam paper from the API inside retry, caches each valid paper as JSON with a
 * timestamp and prunes cached entries older than seven days. If the fetch fails with an
 * ApiException other than code 1004, the newest cached paper for the grade is returned instead,
 * flagged as cached. Exceptions from writing or pruning the cache are caught and ignored.
 * Submission runs the request inside retry, and safeApiCall wraps the outcome.
 */
package app.data.repository

import app.cache.CachedExamPaper
import app.data.settings.PaperCacheHolder
import app.common.safeApiCall
import app.data.ApiException
import app.network.retry
import com.garritec.app.data.dto.AnswerItemVO
import com.garritec.app.data.dto.ExamPaperVO
import com.garritec.app.data.dto.ExamSubmitRequest
import com.garritec.app.data.remote.ApiService
import com.garritec.app.domain.model.Grade
import com.google.gson.Gson

/**
 * 考试仓库。
 * 拉题 → 缓存 → 提交服务器；拉题失败时回退本地缓存。
 */
class ExamRepository(
    private val api: ApiService,
    private val cache: PaperCacheHolder,
    private val gson: Gson,
) {

    /** 从服务器拉取一套考试，失败时尝试读取本地缓存 */
    suspend fun fetchExamPaper(grade: Grade, count: Int): Result<ExamPaperResult> = safeApiCall {
        try {
            // Only an ApiException escaping retry leads to the cache fallback; other exceptions
            // pass straight to safeApiCall.
            val vo = retry { api.examPaper(grade.code, count) }
            saveAndPruneCache(vo)
            // false marks the paper as coming from the server; the fallback passes true.
            ExamPaperResult(vo, false)
        } catch (e: ApiException) {
            // 错误码 1004 不回退缓存，直接抛出
            if (e.code == 1004) throw e
            // Any other ApiException falls back to the newest cached paper for the grade, whatever
            // the count. With no usable cache, the original error is rethrown.
            val cached = loadCachedExamPaper(grade) ?: throw e
            ExamPaperResult(cached, true)
        }
    }

    /** 存缓存并淘汰过期缓存 */
    private suspend fun saveAndPruneCache(vo: ExamPaperVO) {
        // An invalid paper is not cached, and the old entries are not pruned.
        if (!vo.isValid) return
        try {
            val json = gson.toJson(vo)
            cache.insert(
                CachedExamPaper(
                    vo.paperId,
                    vo.grade,
                    vo.totalScore,
                    vo.minSecondsPerQuestion,
                    json,
                    System.currentTimeMillis(),
                ),
            )
        } catch (e: Exception) {
            // A failed insert also skips pruning.
            return
        }
        // 缓存淘汰：只保留 7 天内的缓存
        try {
            // 86_400_000 ms is one day, so the cutoff is now minus 604,800,000 ms.
            cache.deleteOlderThan(System.currentTimeMillis() - 7 * 86_400_000L)
        } catch (e: Exception) {
            // 淘汰失败时忽略
        }
    }

    /** 从本地缓存读取考试（离线模式） */
    suspend fun loadCachedExamPaper(grade: Grade): ExamPaperVO? {
        return try {
            val data = cache.getLatestByGrade(grade.code) ?: return null
            val vo = gson.fromJson(data.payloadJson, ExamPaperVO::class.java)
            // A parse failure or an invalid paper yields null, so fetchExamPaper rethrows the
            // original error.
            if (vo != null && vo.isValid) vo else null
        } catch (e: Exception) {
            null
        }
    }

    /** 提交答案并返回结果 */
    suspend fun submitExam(
        userId: Long,
        paperId: Long,
        elapsedSeconds: Long,
        answers: List<AnswerItemVO>,
    ) = safeApiCall {
        retry {
            val request = ExamSubmitRequest(userId, paperId, elapsedSeconds, answers)
            api.submitExam(request)
        }
    }
}
