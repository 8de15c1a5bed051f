package app.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun PreferencesEdit(
    writer: MutablePreferences,
    block: suspend MutablePreferences.() -> Any?
): MutablePreferences {
    // The block must return a MutablePreferences; any other value throws ClassCastException here.
    val result = block(writer) as MutablePreferences
    // Set the flag on the preferences returned by the block
    i1.b_2.freeze(result)
    return result
}
