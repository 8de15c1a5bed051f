/*
 * Wraps a prepared SQLite statement. It binds long parameters and runs the statement as an UPDATE
 * or DELETE, returning the number of rows changed.
 */
package B1;

import androidx.sqlite.db.SupportSQLiteStatement;

/** SupportSQLiteStatement: V(value, index) binds a long, b() runs an UPDATE/DELETE. */
public final class l_2 {
    public final SupportSQLiteStatement statement;

    public l_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * The arguments come value first and index second, the reverse of bindLong. SQLite parameter
     * indexes start at 1.
     */
    public final void V(long value, int index) {
        statement.bindLong(index, value);
    }

    public final int b() {
        return statement.executeUpdateDelete();
    }
}
