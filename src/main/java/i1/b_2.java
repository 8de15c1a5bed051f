package i1;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/** The preferences an edit body writes into: d(key, value) is MutablePreferences.set. */
public class b_2 {
    public final MutablePreferences prefs;

    public b_2(MutablePreferences prefs) {
        this.prefs = prefs;
    }

    @SuppressWarnings("unchecked")
    public final void d(Preferences.Key key, Object value) {
        prefs.set(key, value);
    }
}
