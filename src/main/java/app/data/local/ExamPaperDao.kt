package app.data.local

import app.data.settings.ExamPaperEntity

/**
 * The exam_paper_cache DAO as Kotlin callers see it: app.data.settings.PaperCacheHolder (its kind 0,
 * the Room-generated part) implements it, so its Continuation methods are suspend functions here.
 */
interface ExamPaperDao {
    /** Inserts the paper, replacing a row with the same paper_id. */
    suspend fun insert(entity: ExamPaperEntity)

    /** The newest cached paper of the grade (by cached_at), or null. */
    suspend fun getLatestByGrade(grade: String): ExamPaperEntity?

    /** Deletes the papers cached before the given time (epoch ms). */
    suspend fun deleteOlderThan(cutoff: Long)
}
