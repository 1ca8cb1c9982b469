/*
 * A WebView that ignores repeated loads of the same HTML, enables JavaScript with text zoom fixed
 * at 100, and hands every link off to an external ACTION_VIEW activity. The init block installs
 * the client with a no-op page-finished callback and then applies a padding read from a styled
 * attribute. For right-to-left layouts, the page is scrolled to its right end once loading
 * finishes.
 */
package com.prinelix.android.ui.common.widjets

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import com.prinelix.android.R

class ResizableWebView constructor(context: Context) :
    WebView(context.createConfigurationContext(Configuration()), null, 0, 0) {

    private var lastLoadedData: String? = null

    override fun loadDataWithBaseURL(baseUrl: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?) {
        // The comparison is exact and case-sensitive. A second call with the same data is dropped
        // even if baseUrl or mimeType differ.
        if (!data.equals(lastLoadedData, ignoreCase = false)) {
            lastLoadedData = data
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        }
    }

    init {
        // Installs the client with a no-op callback. Calling setup again later replaces the whole
        // client.
        setup { _, _ -> }

        // No AttributeSet is passed, so index 0 can only come from the context's theme. A missing
        // value yields DEFAULT_PADDING, and only positive dimensions are applied.
        val attrs = context.obtainStyledAttributes(null, R.styleable.attrsPrimary, 0, 0)
        attrs.getDimension(0, DEFAULT_PADDING.toFloat()).let {
            if (it > 0) {
                setPadding(it.toInt())
            }
        }
        attrs.recycle()
    }

    companion object {
        const val DEFAULT_PADDING = 0
    }

    fun setup(onPageFinished: (WebView, String) -> Unit) {
        settings.javaScriptEnabled = true
        settings.textZoom = 100
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                if (view.layoutDirection == LAYOUT_DIRECTION_RTL) {
                    // In RTL layouts the content starts at its right end. For example, a scroll
                    // range of 1200 and a width of 400 scroll x to 800.
                    view.scrollTo(computeHorizontalScrollRange() - measuredWidth, 0)
                }
                super.onPageFinished(view, url)
                onPageFinished.invoke(view, url)
            }

            // Returning true stops this view from loading the link itself. NEW_TASK is required
            // when the context is not an activity.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(intent, Bundle())
                } catch (e: ActivityNotFoundException) {
                    // No installed activity handles this link.
                }
                return true
            }
        }
    }

    fun setPadding(padding: Int) {

    }
}
