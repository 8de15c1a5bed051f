package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import y2.x_2

// Runs the block on a mutable copy and returns that copy
internal suspend fun PreferencesCopy(
    writer: MutablePreferences,
    block: suspend MutablePreferences.() -> Unit
): MutablePreferences {
    val copy = MutablePreferences(x_2.U(writer.a()), false)
    // The block gets copy as its receiver, never writer itself.
    block(copy)
    return copy
}
