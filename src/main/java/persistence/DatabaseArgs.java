/*
 * Wraps Room's DatabaseConfiguration, copying its context and name into fields. Its Factory builds
 * an OpenHelper from the configured sqliteOpenHelperFactory. DatabaseBase makes one for each
 * createOpenHelper call Room makes.
 */
package persistence;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import sqlite.DatabaseConfig;
import sqlite.OpenHelper;

/** Room's DatabaseConfiguration with the fields the generated open helper code reads. */
public final class DatabaseArgs {
    public final DatabaseConfiguration configuration;
    public final Context context;
    public final String name;
    public final Factory factory;

    public DatabaseArgs(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.context = configuration.context;
        this.name = configuration.name;
        this.factory = new Factory(configuration);
    }

    /** The configured SupportSQLiteOpenHelper.Factory. */
    public static final class Factory {
        private final DatabaseConfiguration configuration;

        Factory(DatabaseConfiguration configuration) {
            this.configuration = configuration;
        }

        public OpenHelper create(DatabaseConfig config) {
            // Uses the outer configuration's factory but the configuration carried by config; the
            // OpenHelper wraps the helper created.
            return new OpenHelper(configuration.sqliteOpenHelperFactory.create(config.configuration));
        }
    }
}
