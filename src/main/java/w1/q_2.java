/*
 * Wraps a pooled RoomSQLiteQuery: a acquires one for the SQL and argument count, s binds strings,
 * and b returns it to the pool after use.
 */
package w1;

import androidx.room.RoomSQLiteQuery;

/** RoomSQLiteQuery: a(n, sql) acquires, s binds a string, b releases. */
public final class q_2 {
    public final RoomSQLiteQuery query;

    private q_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static q_2 a(int argCount, String sql) {
        return new q_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    /**
     * Indexes start at 1, as in SQLite bindings.
     */
    public final void s(int index, String value) {
        query.bindString(index, value);
    }

    public final void b() {
        query.release();
    }
}
