/*
 * Adapts Room's RoomOpenHelper to take its configuration from a DatabaseArgs, passing the delegate
 * and both identity hashes through unchanged.
 */
package schema;

import androidx.room.RoomOpenHelper;

import persistence.DatabaseArgs;

/** RoomOpenHelper: opens the file, creates or checks the schema by its identity hash. */
public final class SchemaInfo extends RoomOpenHelper {
    public SchemaInfo(DatabaseArgs config, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(config.configuration, delegate, identityHash, legacyHash);
    }
}
