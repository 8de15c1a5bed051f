/*
 * Picks its SQL by kind: 21 deletes rows whose cached_at is before the bound time, and any other
 * kind, not only 22, deletes every row.
 */
package dao;

import androidx.room.RoomDatabase;

/** The exam_paper_cache shared statements: 21 deletes rows cached before a time, 22 deletes all. */
public final class SharedStatement extends G1.B {
    public final int kind;

    public SharedStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return kind == 21 ? "DELETE FROM exam_paper_cache WHERE cached_at < ?" : "DELETE FROM exam_paper_cache";
    }
}
