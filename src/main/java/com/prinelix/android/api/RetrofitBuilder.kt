/*
 * Creates a Gson-backed Retrofit instance with its own OkHttpClient, which shares cookies with the
 * rest of the app only when a cookie manager is passed.
 */
package com.prinelix.android.api

import com.prinelix.android.utils.cookie.UULACookieManager
import java.util.concurrent.TimeUnit
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitBuilder {
    /**
     * Retrofit requires the base URL to end in a slash, as the default does; relative endpoint
     * paths are appended after it.
     */
    fun createRetrofit(url: String = "https://www.video-platform.example/backend/api/", manager: UULACookieManager? = null): Retrofit {
        val okHttpClient: OkHttpClient.Builder =
            OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .callTimeout(0, TimeUnit.SECONDS)
        if (manager != null) {
            okHttpClient.cookieJar(JavaNetCookieJar(manager))
        }
        return Retrofit
            .Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient.build())
            .build()
    }
}
