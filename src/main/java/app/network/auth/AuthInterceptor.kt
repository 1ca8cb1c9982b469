/*
 * Adds the same headers to every outgoing OkHttp request: a bearer token and a locale code, both
 * read from shared preferences, plus fixed requester, content-type and client headers. The request
 * is rebuilt from the incoming one and passed on through the New Relic OkHttp3 builder.
 */
package app.network.auth

import android.content.SharedPreferences
import app.common2.stringPreference
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import model.AppLocale
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

@Instrumented
class AuthInterceptor(preferences: SharedPreferences) : Interceptor {
    private var token by stringPreference(preferences)

    /**
     * When nothing is stored, this falls back to the code that AppLocale.parse gives for a null
     * input.
     */
    private var currentLocaleCode by stringPreference(
        preferences, defaultValue = AppLocale.parse(null).code
    )

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        chain.request().apply {
            // Request.Builder.header replaces any earlier value for the same name, so these values
            // override headers that callers set.
            val requestBuilder = newBuilder().apply {
                // With no stored token, token reads the preference default ("").
                token?.also { t ->
                    header("Authorization", "Bearer $t")
                }
                header("X-Current-Locale", currentLocaleCode ?: "")
                header("X-Requested-With", "XMLHttpRequest")
                header("Content-Type", "application/json")
                header("X-UULA-Mobile", "Android 2.1.18")
                // Keeps the original method and body on the rebuilt request.
                method(method, body)
            }
            return chain.proceed(OkHttp3Instrumentation.build(requestBuilder))
        }
    }
}
