/*
 * Builds the GraphQL client: one OkHttpClient carrying the cookie jar, the auth interceptor and
 * fixed timeouts backs both HTTP queries and the subscription web socket. The feature controller
 * is read only once, here, so toggling PERSISTED_QUERIES later affects only clients built
 * afterwards.
 */
package com.prinelix.android.api

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpMethod
import com.apollographql.apollo.network.http.DefaultHttpEngine
import com.apollographql.apollo.network.ws.DefaultWebSocketEngine
import com.prinelix.android.arch.domain.dto.WebSocketCancellationException
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.utils.cookie.UULACookieManager
import java.util.concurrent.TimeUnit
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient

object ApolloBuilder {

    fun newInstance(
        cookieManager: UULACookieManager,
        authInterceptor: AuthInterceptor,
        url: String?,
        webSocketUrl: String,
        featureController: IFeatureController,
        persistedQueriesHttpMethod: HttpMethod,
    ): ApolloClient {
        // A call timeout of zero means no limit on the whole call, so only the connect, read and
        // write limits apply. As a network interceptor, authInterceptor runs on every request
        // actually sent over the network, redirects included.
        val okHttpClient: OkHttpClient =
            OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .callTimeout(0, TimeUnit.SECONDS)
                .cookieJar(JavaNetCookieJar(cookieManager))
                .addNetworkInterceptor(authInterceptor)
                .build()
        return ApolloClient.Builder().apply {
            serverUrl(url.orEmpty())
            webSocketServerUrl(webSocketUrl)
            // Reading value forces the lazy user agent now, so this header keeps the label and
            // version resolved at build time.
            val userAgent = authInterceptor.userAgent.value
            addHttpHeader("User-Agent", userAgent)
            httpEngine(DefaultHttpEngine(okHttpClient))
            webSocketEngine(DefaultWebSocketEngine(okHttpClient))

            if (featureController.isEnabled(Feature.PERSISTED_QUERIES)) {
                // The same method is used both for hashed-only requests and for full-document
                // requests.
                autoPersistedQueries(
                    persistedQueriesHttpMethod,
                    persistedQueriesHttpMethod,
                )
            }

            // Reopen the web socket up to three times unless it was cancelled on purpose.
            webSocketReopenWhen { cause, attempt ->
                (cause !is WebSocketCancellationException) && (attempt < 3)
            }
        }.build()
    }
}
