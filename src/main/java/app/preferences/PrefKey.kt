/*
 * Picks the DataStore key factory from the reified type, so PrefKey<Int>("x") gives
 * intPreferencesKey("x"). Any other type throws IllegalArgumentException when called; the
 * unchecked cast holds because each branch builds the key for exactly T.
 */
package app.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The typed preferences key of the given name (Boolean, Int, Long or String). */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> PrefKey(name: String): Preferences.Key<T> = when (T::class) {
    Boolean::class -> booleanPreferencesKey(name)
    Int::class -> intPreferencesKey(name)
    Long::class -> longPreferencesKey(name)
    String::class -> stringPreferencesKey(name)
    else -> throw IllegalArgumentException("unsupported preference type for $name")
} as Preferences.Key<T>
