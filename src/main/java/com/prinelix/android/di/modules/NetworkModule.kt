/*
 * Hilt module class installed in the application-wide singleton component for dependency bindings.
 * It supplies the cookie store and manager shared by every HTTP client, the three GraphQL clients
 * (main, POST persisted queries, test) and the Retrofit clients with their services.
 *
 * The GraphQL server address is read at run time from the system property
 * "prinelix.graphql.url"; without it the app's own address is used. Tests point the clients at a
 * local server by setting that property before the singleton component is created; its
 * subscription socket is then looked for on the server's next port. The event
 * tracker's address is read the same way from "prinelix.tracking.url".
 */
package com.prinelix.android.di.modules

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpMethod
import com.prinelix.android.api.ApolloBuilder
import com.prinelix.android.api.AuthInterceptor
import com.prinelix.android.api.IUULAAnalyticsService
import com.prinelix.android.api.RetrofitBuilder
import com.prinelix.android.api.RetrofitService
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.di.qualifiers.ApolloMainClient
import com.prinelix.android.di.qualifiers.ApolloNoPersistedQueriesClient
import com.prinelix.android.di.qualifiers.ApolloTestClient
import com.prinelix.android.di.qualifiers.RetrofitAnalyticsClient
import com.prinelix.android.di.qualifiers.RetrofitImageUploadClient
import com.prinelix.android.utils.cookie.UULACookieManager
import com.prinelix.android.utils.cookie.UULACookieStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(value = [SingletonComponent::class])
class NetworkModule {

    @Provides
    @Singleton
    fun provideUULACookieStore(@ApplicationContext context: Context): UULACookieStore =
        UULACookieStore(context)

    @Provides
    @Singleton
    fun provideUULACookieManager(cookieStore: UULACookieStore): UULACookieManager =
        UULACookieManager(cookieStore)

    // Hashed queries go out as GET requests, so the responses can be cached on the way.
    @Provides
    @Singleton
    @ApolloMainClient
    fun provideApolloClient(
        cookieManager: UULACookieManager,
        authInterceptor: AuthInterceptor,
        featureController: IFeatureController,
    ): ApolloClient = ApolloBuilder.newInstance(
        cookieManager,
        authInterceptor,
        graphQlUrl(),
        webSocketUrl(),
        featureController,
        HttpMethod.Get,
    )

    @Provides
    @Singleton
    @ApolloNoPersistedQueriesClient
    fun provideApolloClientWithPostPersistedQueries(
        cookieManager: UULACookieManager,
        authInterceptor: AuthInterceptor,
        featureController: IFeatureController,
    ): ApolloClient = ApolloBuilder.newInstance(
        cookieManager,
        authInterceptor,
        graphQlUrl(),
        webSocketUrl(),
        featureController,
        HttpMethod.Post,
    )

    @Provides
    @Singleton
    @ApolloTestClient
    fun provideApolloTestClient(
        cookieManager: UULACookieManager,
        authInterceptor: AuthInterceptor,
        featureController: IFeatureController,
    ): ApolloClient = ApolloBuilder.newInstance(
        cookieManager,
        authInterceptor,
        graphQlUrl(),
        webSocketUrl(),
        featureController,
        HttpMethod.Post,
    )

    // Shares the app's cookies, as the upload endpoints need the session. A server address set
    // through GRAPH_QL_URL_PROPERTY serves the upload endpoints too, under its /backend/api/.
    @Provides
    @Singleton
    @RetrofitImageUploadClient
    fun provideRetrofitClient(cookieManager: UULACookieManager): Retrofit =
        System.getProperty(GRAPH_QL_URL_PROPERTY)?.takeIf { it.isNotBlank() }
            ?.let { RetrofitBuilder.createRetrofit(it.substringBefore("/backend/") + "/backend/api/", cookieManager) }
            ?: RetrofitBuilder.createRetrofit(manager = cookieManager)

    @Provides
    @Singleton
    fun provideRetrofitService(@RetrofitImageUploadClient retrofit: Retrofit): RetrofitService =
        retrofit.create(RetrofitService::class.java)

    @Provides
    @Singleton
    @RetrofitAnalyticsClient
    fun provideAnalyticsRetrofitClient(): Retrofit =
        RetrofitBuilder.createRetrofit(trackingUrl())

    @Provides
    @Singleton
    fun provideUULAAnalyticsService(@RetrofitAnalyticsClient retrofit: Retrofit): IUULAAnalyticsService =
        retrofit.create(IUULAAnalyticsService::class.java)

    companion object {
        const val GRAPH_QL_URL_PROPERTY = "prinelix.graphql.url"
        const val DEFAULT_GRAPH_QL_URL = "https://www.app.example/backend/graphqlv2"

        fun graphQlUrl(): String =
            System.getProperty(GRAPH_QL_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_GRAPH_QL_URL

        const val DEFAULT_WEB_SOCKET_URL = "wss://www.video-platform.example/backend/cable/graphql"

        // A server address set through GRAPH_QL_URL_PROPERTY serves the subscription socket on its
        // next port, as the stand-in does.
        fun webSocketUrl(): String =
            System.getProperty(GRAPH_QL_URL_PROPERTY)?.takeIf { it.isNotBlank() }?.let { java.net.URI(it) }
                ?.let { "ws://${it.host}:${it.port + 1}/backend/cable/graphql" } ?: DEFAULT_WEB_SOCKET_URL

        const val TRACKING_URL_PROPERTY = "prinelix.tracking.url"
        const val DEFAULT_TRACKING_URL = "https://events.learning.example/track/"

        fun trackingUrl(): String =
            System.getProperty(TRACKING_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_TRACKING_URL
    }
}
