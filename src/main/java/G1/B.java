/*
 * Wraps Room's shared statement so callers get it as B1.l_2; each a() should be paired with f() so
 * the statement can be reused.
 */
package G1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** SharedSQLiteStatement: a() acquires, f(statement) releases. */
public abstract class B extends SharedSQLiteStatement {
    public B(RoomDatabase database) {
        super(database);
    }

    public final B1.l_2 a() {
        return new B1.l_2(acquire());
    }

    public final void f(B1.l_2 statement) {
        // Releases the statement held inside the wrapper, not the wrapper itself.
        release(statement.statement);
    }
}
