package app.data.settings

import app.observe.PrefsStore

/**
 * The settings store under the name the Java view models use (Java cannot see a type alias): the
 * program makes one instance of it and hands it to every caller of either name.
 */
class SettingsDataStore(dataStore: PrefsStore) : SyncService(dataStore)
