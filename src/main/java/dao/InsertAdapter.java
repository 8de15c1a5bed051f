/*
 * Writes ExamPaperEntity rows through Room. bind fills the six placeholders in the column order of
 * createQuery, so changing the order on one side alone would put values in the wrong columns. h
 * inserts one entity through the base adapter.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.settings.ExamPaperEntity;

/** The exam_paper_cache insert (kind 7): a row with the same paper_id is replaced. */
public final class InsertAdapter extends EntityInsertionAdapter<ExamPaperEntity> {
    public final int kind;

    public InsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `exam_paper_cache` (`paper_id`,`grade`,`total_score`,`min_seconds_per_question`,`payload_json`,`cached_at`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, ExamPaperEntity entity) {
        // bindString takes no null, so grade and payloadJson must be set before an insert.
        statement.bindLong(1, entity.paperId);
        statement.bindString(2, entity.grade);
        statement.bindLong(3, entity.totalScore);
        statement.bindLong(4, entity.minSecondsPerQuestion);
        statement.bindString(5, entity.payloadJson);
        statement.bindLong(6, entity.cachedAt);
    }

    public final void h(ExamPaperEntity entity) {
        insert(entity);
    }
}
