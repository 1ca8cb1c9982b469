/*
 * Each call returns a new OkHttp builder with Stetho's network interceptor already added.
 */
package app.socket

import com.facebook.stetho.okhttp3.StethoInterceptor
import okhttp3.OkHttpClient

object StethoClientFactory : Function0<OkHttpClient.Builder> {
    override fun invoke() : OkHttpClient.Builder = OkHttpClient.Builder().apply {

            addNetworkInterceptor(StethoInterceptor())
        }
}
