package app.observe

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The settings file: the real preferences DataStore. */
typealias PrefsStore = DataStore<Preferences>
