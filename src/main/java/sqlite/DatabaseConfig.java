/*
 * Builds the SupportSQLiteOpenHelper configuration once in the constructor and exposes it as a
 * final field; all five arguments pass through in the library's order.
 */
package sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** SupportSQLiteOpenHelper.Configuration. */
public final class DatabaseConfig {
    public final SupportSQLiteOpenHelper.Configuration configuration;

    public DatabaseConfig(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.configuration = new SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
    }
}
