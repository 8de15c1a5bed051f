package app.preferences.proto;

import androidx.datastore.preferences.protobuf.j_2;

public final class PreferencesProtoLarge extends j_2 {

    /**
     * Hands i straight to j_2 and adds no state of its own.
     */
    public PreferencesProtoLarge(final int i) {
        super(i);
    }
}
