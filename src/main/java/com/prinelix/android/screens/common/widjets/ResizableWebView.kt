/*
 * A WebView with JavaScript enabled and a ResizableWebViewClient attached, built on a context with
 * an empty Configuration. It reloads inline HTML only when the content differs from the last load.
 */
package com.prinelix.android.screens.common.widjets

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView
import ui.listeners.ResizableWebViewClient

class ResizableWebView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : WebView(context.createConfigurationContext(Configuration()), attrs, 0, 0) {

    init {
        settings.javaScriptEnabled = true
        webViewClient = ResizableWebViewClient(this)
    }

    // Intentionally ignores the padding
    fun setPadding(padding: Int) = Unit

    private var lastHtml: String? = null

    override fun loadDataWithBaseURL(baseUrl: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?) {
        // Comparison is by string content; lastHtml starts as null, so the first call always
        // loads.
        if (!lastHtml.equals(data)) {
            lastHtml = data
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        }
    }

    companion object {
        /**
         * Exposes the protected computeHorizontalScrollRange as a static call.
         */
        @JvmStatic
        fun getHorizontalScrollRange(view: ResizableWebView)
                = view.computeHorizontalScrollRange()
    }
}
