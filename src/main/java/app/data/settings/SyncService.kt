package app.data.settings

import app.observe.PrefsStore

/**
 * The settings store under the name the application's field uses: the program's one store
 * ([SettingsDataStore]) is this type too.
 */
open class SyncService(dataStore: PrefsStore) : ChildSettingsRepository(dataStore)
