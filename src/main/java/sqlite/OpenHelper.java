/*
 * Holds, in a final field, the SupportSQLiteOpenHelper that a factory produced, for later use.
 */
package sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** The SupportSQLiteOpenHelper the factory made. */
public final class OpenHelper {
    public final SupportSQLiteOpenHelper helper;

    public OpenHelper(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }
}
