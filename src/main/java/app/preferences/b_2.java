/*
 * Adds nothing to its superclass; the constructor passes the preferences straight on.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

/** The same edit receiver under the name EncryptedStringPrefWriter casts to. */
public final class b_2 extends i1.b_2 {
    public b_2(MutablePreferences prefs) {
        super(prefs);
    }
}
