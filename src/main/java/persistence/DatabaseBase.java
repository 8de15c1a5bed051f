/*
 * Adapts Room's abstract database hooks to overloads a subclass implements. The typed
 * createOpenHelper wraps the configuration in DatabaseArgs and returns the resulting helper. The
 * typed getAutoMigrations and getRequiredTypeConverters forward to raw-typed overloads that return
 * empty collections by default. clearAllTables wipes every app table in one transaction, then
 * checkpoints and vacuums.
 */
package persistence;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * RoomDatabase as the generated AppDatabase_Impl extends it: Room's abstract members are handed to
 * the members the file declares (open helper, invalidation tracker, DAO type converters).
 */
public abstract class DatabaseBase extends w1.p_2 implements AutoMigrations {
    @Override
    public abstract InvalidationTracker createInvalidationTracker();

    public abstract sqlite.OpenHelper createOpenHelper(DatabaseArgs config);

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Room calls this final override; subclasses supply the DatabaseArgs overload, and its
        // OpenHelper's helper field is what Room gets.
        return createOpenHelper(new DatabaseArgs(config)).helper;
    }

    @Override
    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList(0);
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Copies the spec map into a LinkedHashMap, which keeps its iteration order, and
        // dispatches to the raw overload a subclass may override.
        return ((AutoMigrations) this).getAutoMigrations(new LinkedHashMap(autoMigrationSpecs));
    }

    /** Each DAO type with the type converters it needs. */
    public Map getDaoDependencies() {
        // Empty by default, meaning no DAO needs a type converter.
        return new HashMap();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return getDaoDependencies();
    }

    /** Empties every table of the app, as Room's generated clearAllTables does. */
    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        // Skips SQLite's own tables, android_metadata and room_master_table, so the schema
        // identity Room checks on open survives the wipe.
        try (Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name NOT IN ('android_metadata', 'room_master_table')")) {
            while (c.moveToNext()) {
                tables.add(c.getString(0));
            }
        }
        try {
            // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back every delete made so far.
            beginTransaction();
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The full checkpoint moves the WAL contents into the main file. VACUUM can't run
            // inside a transaction, so it is skipped while an outer transaction is still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
