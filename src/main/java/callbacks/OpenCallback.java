/*
 * Builds, drops and checks the single-table schema that Room opens at version 1, handing the
 * create and open events on to database. createAllTables makes exam_paper_cache and
 * room_master_table and stores the identity hash. onValidateSchema compares the table on disk with
 * the expected column list. onPreMigrate clears FTS sync triggers before a migration runs.
 */
package callbacks;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

/** AppDatabase's schema, version 1: the exam_paper_cache table (the delegate Room generates). */
public final class OpenCallback extends RoomOpenHelper.Delegate {
    private final w1.p_2 database;

    public OpenCallback(w1.p_2 database) {
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes a second run harmless, and paper_id as primary key allows one row
        // per paper.
        db.execSQL("CREATE TABLE IF NOT EXISTS `exam_paper_cache` (`paper_id` INTEGER NOT NULL, `grade` TEXT NOT NULL, `total_score` INTEGER NOT NULL, `min_seconds_per_question` INTEGER NOT NULL, `payload_json` TEXT NOT NULL, `cached_at` INTEGER NOT NULL, PRIMARY KEY(`paper_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, overwritten rather than duplicated.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0b7d53cd161e262439dc192d3840c89b')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the entity table is dropped; room_master_table stays.
        db.execSQL("DROP TABLE IF EXISTS `exam_paper_cache`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.created(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.opened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(6);
        // Primary-key position 1 marks paper_id as the only key column; 0 on the rest means they
        // are not part of the key.
        columns.put("paper_id", new TableInfo.Column("paper_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("grade", new TableInfo.Column("grade", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("total_score", new TableInfo.Column("total_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("min_seconds_per_question", new TableInfo.Column("min_seconds_per_question", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("payload_json", new TableInfo.Column("payload_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("cached_at", new TableInfo.Column("cached_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected table has no foreign keys and no indices.
        TableInfo expected = new TableInfo("exam_paper_cache", columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo existing = TableInfo.read(db, "exam_paper_cache");
        // A column differing in type, nullness or key position, or a missing column, returns false
        // with both table descriptions in the message.
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "exam_paper_cache(app.data.settings.ExamPaperEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
