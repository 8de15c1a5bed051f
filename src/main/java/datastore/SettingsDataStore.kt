package datastore

/** The settings store. */
typealias SettingsDataStore = app.data.settings.ChildSettingsRepository
