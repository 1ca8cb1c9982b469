/*
 * Provides a java.net CookieManager that stores cookies in UULACookieStore under an accept-all
 * policy and mirrors them into the Android WebView cookie manager. Creating an instance makes it
 * the process-wide default CookieHandler. Incoming response cookies go through super.put into the
 * store and are also copied into WebView. Outgoing request cookies come only from WebView, so the
 * two stores must stay in step through put. The WebView manager is fetched lazily and cached.
 */
package com.prinelix.android.utils.cookie

import android.content.Context
import com.prinelix.android.utils.LogUtil
import java.lang.reflect.InvocationTargetException
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.URI

class UULACookieManager(
    private val cookieStore: UULACookieStore
)
    : CookieManager(cookieStore, CookiePolicy.ACCEPT_ALL) {
    private var webViewCookieManager: android.webkit.CookieManager? = null

    init {
        // Every new instance replaces the default handler, so the most recently built manager
        // handles all default cookie traffic.
        CookieHandler.setDefault(this)
    }

    companion object {
        const val DEFAULT_MODE = Context.MODE_PRIVATE
    }

    /**
     * Returns the WebView cookie string for the full URL as a single "Cookie" header and does not
     * consult UULACookieStore. If WebView holds "a=1; b=2", the result is {"Cookie": ["a=1;
     * b=2"]}. If it holds nothing, the map is empty and no header is added.
     */
    override fun get(uri: URI?, requestHeaders: Map<String?, List<String?>>?): Map<String?, List<String?>> {
        if (uri == null || requestHeaders == null)
            throw IllegalArgumentException("Argument is null")
        // Save the URI
        val url = uri.toString()
        // get the cookie
        val cookie = getWebViewCookieManager()?.getCookie(url)
        // return it
        return if (cookie != null) hashMapOf<String?, List<String?>>("Cookie" to listOf(cookie)) else hashMapOf()
    }

    override fun put(uri: URI?, responseHeaders: Map<String?, List<String?>>?) {
        // Let the java.net CookieManager store the cookies
        super.put(uri, responseHeaders)
        if (uri == null || responseHeaders == null)
            return
        // Save the URL
        val url = uri.toString()
        for (headerKey in responseHeaders.keys) {
            // Header names are matched case-insensitively, and each raw header value is passed
            // unchanged to WebView against the full URL.
            if (headerKey.equals("Set-Cookie2", ignoreCase = true) || headerKey.equals("Set-Cookie", ignoreCase = true)) {
                // Get all the cookies
                val cookies = responseHeaders[headerKey]!!
                cookies.forEach { cookie ->
                    getWebViewCookieManager()?.setCookie(url, cookie)
                }
            }
        }
        // Flushing once per response persists the whole batch of WebView cookies rather than
        // writing per cookie.
        getWebViewCookieManager()?.flush()
    }

    /**
     * Caches the WebView manager on first success. If getInstance throws
     * InvocationTargetException, the error is logged, the field stays null and the next call
     * retries. Callers use safe calls, so cookies are then simply not mirrored.
     */
    fun getWebViewCookieManager(): android.webkit.CookieManager?
    {
        if(webViewCookieManager == null) {
            try {
                webViewCookieManager = android.webkit.CookieManager.getInstance()
            } catch (e: InvocationTargetException) {
                LogUtil.logErrorMessage(
                    this@UULACookieManager,
                    e.localizedMessage ?: "can't find/init webview in system",
                )
            }
        }
        return webViewCookieManager
    }
}
