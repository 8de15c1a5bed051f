package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import app.observe.PrefsStore
import androidx.datastore.preferences.core.edit as realEdit

/** DataStore's preferences edit. */
suspend fun PrefsStore.edit(transform: suspend (MutablePreferences) -> Unit) = realEdit(transform)
