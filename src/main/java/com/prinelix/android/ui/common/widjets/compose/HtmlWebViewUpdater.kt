/*
 * Reloads a ResizableWebView with the given HTML: it clears the cache, passes setupAction to the
 * view's setup, applies the background only when one is given, then loads the markup as UTF-8
 * text/html.
 */
package com.prinelix.android.ui.common.widjets.compose

import android.webkit.WebView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.prinelix.android.ui.common.widjets.ResizableWebView

class HtmlWebViewUpdater(
    val html: String,
    val backgroundColor: Color?,
    val setupAction: (WebView, String) -> Unit,
    val onLoaded: (ResizableWebView) -> Unit
) : (ResizableWebView) -> Unit {
    override fun invoke(webView: ResizableWebView) {
        webView.apply {
            clearCache(true)
            setup(setupAction)
            backgroundColor?.let {
                setBackgroundColor(it.toArgb())
            }
            loadDataWithBaseURL("file:///android_res/", html, "text/html", "utf-8", null)
            // loadDataWithBaseURL only starts the load, so onLoaded runs before the page has
            // rendered.
            onLoaded(webView)
        }
    }
}
