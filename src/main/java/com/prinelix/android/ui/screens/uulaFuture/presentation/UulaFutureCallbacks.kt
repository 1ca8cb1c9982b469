/*
 * Contract between the web content and its host, covering url interception, route navigation, back
 * and close. The companion object's empty instance does nothing in every method and returns true
 * from shouldOverrideUrl.
 */
package com.prinelix.android.ui.screens.uulaFuture.presentation

import android.webkit.WebResourceRequest

interface UulaFutureCallbacks {
    /**
     * The request may be null, so implementations must handle a missing request.
     */
    fun shouldOverrideUrl(request: WebResourceRequest?): Boolean

    fun onNavigate(newRoute: String)
    fun onBack()
    fun onClose()

    companion object {
        // No-op callbacks that let every url through
        val empty: UulaFutureCallbacks = object: UulaFutureCallbacks {
            override fun shouldOverrideUrl(request: WebResourceRequest?): Boolean = true
            override fun onNavigate(newRoute: String) = Unit
            override fun onBack() = Unit
            override fun onClose() = Unit
        }
    }
}
