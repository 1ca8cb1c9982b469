/*
 * Adds the app's standard headers to every outgoing OkHttp request and exposes the user agent
 * string that ApolloBuilder also reuses. App name and version come lazily from AppContextSupplier,
 * so the package lookups happen once, on first use.
 */
package com.prinelix.android.api

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import com.prinelix.android.arch.presentation.AppLocalePreferences
import com.prinelix.android.controller.featureController.FeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Instrumented
@Singleton
class AuthInterceptor @Inject constructor(
    val preferences: AppLocalePreferences,
    val featureController: FeatureController,
    @ApplicationContext context: Context,
) : Interceptor {

    /**
     * The lambda reads appName and appVersion only on first access, after construction, so their
     * later declaration is fine; a label "App" with version "2.1.0" gives "App/2.1.0".
     */
    val userAgent: Lazy<String> = lazy { "${appName.value}/${appVersion.value}" }
    val appName: Lazy<Any?> = lazy(AppContextSupplier(context, 0))
    val appVersion: Lazy<Any?> = lazy(AppContextSupplier(context, 1))

    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        // header() replaces any existing value, so a missing country or locale is sent as an empty
        // header rather than dropped, and the DRM flag goes out as "true" or "false".
        val requestBuilder: Request.Builder = original.newBuilder()
            .header("X-Current-Country", preferences.currentCountryCode ?: "")
            .header("X-Current-Locale", preferences.currentLocaleCode ?: "")
            .header("X-Requested-With", "XMLHttpRequest")
            .header("Content-Type", "application/json")
            .header("X-UULA-Version", "Android ${appVersion.value}")
            .header("X-UULA-DISABLE-DRM", featureController.isEnabled(Feature.DISABLE_DRM).toString())
            .header("User-Agent", userAgent.value)
            .method(original.method, original.body)
        return chain.proceed(OkHttp3Instrumentation.build(requestBuilder))
    }
}
