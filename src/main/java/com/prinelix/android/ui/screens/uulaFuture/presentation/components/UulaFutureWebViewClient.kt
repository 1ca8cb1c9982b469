/*
 * Sends every WebView link-loading decision to a callback supplied by the caller, together with
 * whether the WebView has back history; the callback's Boolean result is returned as-is.
 */
package com.prinelix.android.ui.screens.uulaFuture.presentation.components

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class UulaFutureWebViewClient(
    private val urlLoadingCallback: (
        request: WebResourceRequest?, webView: Boolean
    ) -> Boolean
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null view is treated as having no back history.
        val isWebViewBack = (view?.canGoBack() ?: false)
        return urlLoadingCallback.invoke(request, isWebViewBack)
    }
}
