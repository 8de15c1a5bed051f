package app.preferences.proto;

import androidx.datastore.preferences.protobuf.j_2;

public final class PreferencesProtoSmall extends j_2 {

    /**
     * Hands i straight to j_2 and adds no state of its own.
     */
    public PreferencesProtoSmall(final int i) {
        super(i);
    }
}
