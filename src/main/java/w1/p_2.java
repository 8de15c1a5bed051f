/*
 * Extends RoomDatabase with short transaction and query calls for DAO code, plus the open and
 * create steps that an open delegate runs.
 */
package w1;

import android.os.CancellationSignal;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** RoomDatabase with the short member names the DAO bodies call. */
public abstract class p_2 extends RoomDatabase {
    public final void c() {
        beginTransaction();
    }

    /**
     * Must come between c and j; j commits only if this ran first, and otherwise the transaction
     * rolls back.
     */
    public final void o() {
        setTransactionSuccessful();
    }

    public final void j() {
        endTransaction();
    }

    public final Cursor m(q_2 query, CancellationSignal signal) {
        return query(query.query, signal);
    }

    /** What a generated open delegate does once the file is open. */
    public final void opened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        // Callbacks are optional; with none registered, opening still stores the database and sets
        // up the tracker.
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    /** What a generated open delegate does after creating the tables. */
    public final void created(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }
}
