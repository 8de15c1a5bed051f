package app.data.local

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import app.data.settings.CacheTouchTask
import app.data.settings.CachedPaperTask
import app.data.settings.ExamPaperEntity
import dao.InsertAdapter
import dao.SharedStatement

/**
 * The exam_paper_cache DAO (the part of the first commit's merged PaperCacheHolder that Room
 * generated): primary is the database, secondary the insert adapter, tertiary the delete of rows
 * cached before a time. The work itself is done by CachedPaperTask and CacheTouchTask.
 */
class PaperCacheHolder(database: w1.p_2) {
    @JvmField val primary: w1.p_2 = database
    @JvmField val secondary: InsertAdapter = InsertAdapter(database, 7)
    @JvmField val tertiary: SharedStatement = SharedStatement(database, 21)

    /** Inserts the paper, replacing a row with the same paper_id. */
    suspend fun insert(entity: ExamPaperEntity) {
        CoroutinesRoom.execute(primary, true, CachedPaperTask(this, entity, 0))
    }

    /** The newest cached paper of the grade (by cached_at), or null. */
    suspend fun getLatestByGrade(grade: String): ExamPaperEntity? {
        val query = w1.q_2.a(1, "SELECT * FROM exam_paper_cache WHERE grade = ? ORDER BY cached_at DESC LIMIT 1")
        query.s(1, grade)
        return CoroutinesRoom.execute(primary, false, CancellationSignal(), CachedPaperTask(this, query, 1)) as ExamPaperEntity?
    }

    /** Deletes the papers cached before the given time (epoch ms). */
    suspend fun deleteOlderThan(cutoff: Long) {
        CoroutinesRoom.execute(primary, true, CacheTouchTask(this, cutoff))
    }
}
