package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** The preferences' entries: [Preferences.asMap]. */
fun MutablePreferences.a(): Map<Preferences.Key<*>, Any> = asMap()

/** MutablePreferences' own constructor (internal in the library) over [preferencesMap]. */
fun MutablePreferences(preferencesMap: MutableMap<Preferences.Key<*>, Any>, startFrozen: Boolean): MutablePreferences =
    i1.b_2.newPreferences(preferencesMap, startFrozen)
