/*
 * Passes navigation events from JavaScript in a web page to Kotlin: each handleNavigation call is
 * logged, then its string goes unchanged to the navigation callback.
 */
package com.prinelix.android.ui.screens.uulaFuture.presentation.components

import android.webkit.JavascriptInterface
import com.prinelix.android.utils.LogUtil

class UulaFutureJavascriptInterface(private val navigationCallback: (url: String) -> Unit) {
    /**
     * Without this annotation, page scripts cannot see the method once the object is added to a
     * WebView.
     */
    @JavascriptInterface
    fun handleNavigation(navigationEvent: String) {
        LogUtil.logErrorMessage(
            className = this,
            message = "handleNavigation navigationEvent=$navigationEvent",
            eTag = "WebViewTest"
        )
        navigationCallback.invoke(navigationEvent)
    }
}
