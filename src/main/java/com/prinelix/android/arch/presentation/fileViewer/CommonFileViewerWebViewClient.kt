/*
 * WebView client that acts when a page other than about:blank finishes loading. It reloads the
 * page while its title is still empty and otherwise hides the spinner. Hiding sends
 * FinishLoadingWithAnimation and runs JavaScript that hides the first element with the loader
 * class.
 */
package com.prinelix.android.arch.presentation.fileViewer

import android.webkit.WebView
import android.webkit.WebViewClient
import com.prinelix.android.arch.presentation.fileViewer.dto.CommonFileViewerUIEvent

open class CommonFileViewerWebViewClient(private val onUIEvent: (CommonFileViewerUIEvent) -> Unit) : WebViewClient() {

    final override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        if (url != ABOUT_BLANK) {
            // An empty title means the page did not render yet, so load it again
            if (view?.title.equals("")) {
                view?.loadUrl(url ?: "")
            } else {
                hideSpinner(view)
            }
        }
    }

    open fun hideSpinner(view: WebView?) {
        onUIEvent(CommonFileViewerUIEvent.FinishLoadingWithAnimation)
        val spinnerJs = "javascript:document.getElementsByClassName('$DOCUMENT_LOADER_CLASS')[0].hidden = true"
        view?.loadUrl(spinnerJs)
    }

    companion object {
        private const val ABOUT_BLANK = "about:blank"
        private const val DOCUMENT_LOADER_CLASS = "ndfHFb-c4YZDc-Wrql6b"
    }
}
