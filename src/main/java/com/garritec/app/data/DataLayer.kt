package com.garritec.app.data

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import app.data.settings.PaperCacheHolder
import app.data.repository.AuthRepository
import app.data.repository.ChildSettingsRepository
import app.data.repository.ExamRepository
import app.data.repository.OrderRepository
import app.data.settings.OptionalTextHolder
import app.data.settings.SettingsDataStore
import app.util.ServerClock
import com.garritec.app.data.local.AppDatabase
import com.garritec.app.data.remote.ApiClient
import com.garritec.app.data.remote.ApiService
import com.google.gson.Gson

/**
 * The data layer as the program joins it, one instance per process: the settings store (the
 * preferences file [settingsFile]), the in-memory token, the server clock, the server client, the
 * paper cache database and the four repositories.
 */
class DataLayer(context: Context, settingsFile: String = "settings", databaseName: String = "garritec.db") {
    private val appContext: Context = context.applicationContext

    val gson: Gson = Gson()
    val tokenCache: OptionalTextHolder = OptionalTextHolder()
    val serverClock: ServerClock = ServerClock()
    val settingsDataStore: SettingsDataStore = SettingsDataStore(
        PreferenceDataStoreFactory.create(produceFile = { appContext.preferencesDataStoreFile(settingsFile) })
    )
    val apiClient: ApiClient by lazy { ApiClient(appContext, tokenCache, gson) }
    val api: ApiService get() = apiClient.api
    val database: AppDatabase by lazy {
        Room.databaseBuilder(appContext, AppDatabase::class.java, databaseName).build()
    }
    val paperCache: PaperCacheHolder get() = database.examPaperDao()

    val authRepository: AuthRepository by lazy { AuthRepository(api, settingsDataStore, tokenCache) }
    val childRepository: ChildSettingsRepository by lazy { ChildSettingsRepository(api, settingsDataStore, serverClock) }
    val examRepository: ExamRepository by lazy { ExamRepository(api, paperCache, gson) }
    val orderRepository: OrderRepository by lazy { OrderRepository(api) }
}
