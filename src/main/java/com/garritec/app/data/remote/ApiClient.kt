package com.garritec.app.data.remote

import android.content.Context
import app.data.settings.OptionalTextHolder
import com.garritec.app.R
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The server client: Retrofit over OkHttp with Gson. Every request carries the in-memory token as
 * "Authorization: Bearer <token>" when there is one. The address is the server_base_url setting
 * (this machine), unless a test or the start command sets [baseUrlOverride] or the system property
 * "app.server.url".
 */
class ApiClient(context: Context, val tokenStore: OptionalTextHolder, val gson: Gson = Gson()) {

    val baseUrl: String = baseUrlOverride
        ?: System.getProperty("app.server.url")?.takeIf { it.isNotBlank() }
        ?: context.getString(R.string.server_base_url)

    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .addInterceptor(Interceptor { chain ->
            val token = tokenStore.text.value as String?
            val request = chain.request()
            chain.proceed(
                if (token.isNullOrBlank()) request
                else request.newBuilder().header("Authorization", "Bearer $token").build()
            )
        })
        .build()

    val api: ApiService = Retrofit.Builder()
        .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(ApiService::class.java)

    companion object {
        /** The server address to use instead of the setting, e.g. "http://127.0.0.1:PORT/api/". */
        @Volatile
        @JvmStatic
        var baseUrlOverride: String? = null
    }
}
