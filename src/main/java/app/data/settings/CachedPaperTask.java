/*
 * Does one of two jobs against the holder's database, chosen by classId. A classId of 0 stores an
 * ExamPaperEntity through the holder's InsertAdapter. Any other value runs a prepared query and
 * maps its first row to an ExamPaperEntity, or to null. PaperCacheHolder builds it with 0 from
 * insert and with 1 from getLatestByGrade.
 */
package app.data.settings;

import G1.A_2;

import android.database.Cursor;

import dao.InsertAdapter;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CachedPaperTask implements Callable {
    public final int classId;
    public final PaperCacheHolder holder;
    public final Object query;

    public CachedPaperTask(PaperCacheHolder holder, Object query, int classId) {
        this.classId = classId;
        this.holder = holder;
        this.query = query;
    }

    @Override
    public final Object call() {
        PaperCacheHolder holder = this.holder;
        Object argument = this.query;
        switch (this.classId) {
            case 0: {
                w1.p_2 database = (w1.p_2) holder.primary;
                database.c();
                try {
                    ((InsertAdapter) holder.secondary).h((ExamPaperEntity) argument);
                    // o() is reached only if h returns normally, while j() in the finally runs
                    // either way.
                    database.o();
                } finally {
                    database.j();
                }
                return Unit.INSTANCE;
            }
            default: {
                w1.p_2 database = (w1.p_2) holder.primary;
                w1.q_2 sqlQuery = (w1.q_2) argument;
                Intrinsics.checkNotNullParameter(database, "db");
                Cursor cursor = database.m(sqlQuery, null);
                try {
                    // Column indexes are resolved by name once, so the row read below does not
                    // depend on the column order of SELECT *.
                    int paperIdIndex = A_2.r(cursor, "paper_id");
                    int gradeIndex = A_2.r(cursor, "grade");
                    int totalScoreIndex = A_2.r(cursor, "total_score");
                    int minSecondsIndex = A_2.r(cursor, "min_seconds_per_question");
                    int payloadJsonIndex = A_2.r(cursor, "payload_json");
                    int cachedAtIndex = A_2.r(cursor, "cached_at");
                    ExamPaperEntity examPaperEntity = null;
                    // Only the first row is read, and with no rows the method returns null. A NULL
                    // grade or payload_json would make the entity constructor throw.
                    if (cursor.moveToFirst()) {
                        long paperId = cursor.getLong(paperIdIndex);
                        String grade = cursor.getString(gradeIndex);
                        int totalScore = cursor.getInt(totalScoreIndex);
                        int minSecondsPerQuestion = cursor.getInt(minSecondsIndex);
                        String payloadJson = cursor.getString(payloadJsonIndex);
                        long cachedAt = cursor.getLong(cachedAtIndex);
                        examPaperEntity = new ExamPaperEntity(paperId, grade, totalScore, minSecondsPerQuestion, payloadJson, cachedAt);
                    }
                    return examPaperEntity;
                } finally {
                    // The cursor and the query are both released after the entity is built,
                    // whether or not the read threw.
                    cursor.close();
                    sqlQuery.b();
                }
            }
        }
    }
}
