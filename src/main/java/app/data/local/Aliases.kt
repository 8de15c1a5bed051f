/*
 * Three names for two classes; values pass between aliases of one class without conversion.
 */
package app.data.local

/** The settings store under the names its callers use. */
typealias SettingsDataStore = app.data.settings.ChildSettingsRepository
typealias ChildSettingsDataStore = app.data.settings.ChildSettingsRepository

/** The in-memory token. */
typealias TokenCache = app.data.settings.OptionalTextHolder
