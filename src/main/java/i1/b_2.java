/*
 * Lets edit code write into a MutablePreferences, remove keys from it and check its state. d sets
 * a key, a is the backing map used for removals, and b checks that the object is not frozen. The
 * statics construct and freeze instances through the library's internal members. A change made
 * straight through a bypasses set, so it gets no frozen check unless b is called first.
 */
package i1;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import java.util.Map;

/** The preferences an edit body writes into: d(key, value) is MutablePreferences.set. */
public class b_2 {
    public final MutablePreferences prefs;

    /** MutablePreferences' own map (internal in the library), which the bodies remove keys from. */
    public final Map<Preferences.Key<?>, Object> a;

    public b_2(MutablePreferences prefs) {
        this.prefs = prefs;
        this.a = prefs.getPreferencesMap$datastore_preferences_core();
    }

    @SuppressWarnings("unchecked")
    public final void d(Preferences.Key key, Object value) {
        prefs.set(key, value);
    }

    /** MutablePreferences.checkNotFrozen (internal in the library): a frozen copy throws. */
    public final void b() {
        prefs.checkNotFrozen$datastore_preferences_core();
    }

    /** MutablePreferences' constructor (internal in the library). */
    public static MutablePreferences newPreferences(Map<Preferences.Key<?>, Object> preferencesMap, boolean startFrozen) {
        // With startFrozen true, the new instance rejects writes from the start.
        return new MutablePreferences(preferencesMap, startFrozen);
    }

    /** MutablePreferences.freeze (internal in the library): later writes throw. */
    public static void freeze(MutablePreferences prefs) {
        prefs.freeze$datastore_preferences_core();
    }
}
