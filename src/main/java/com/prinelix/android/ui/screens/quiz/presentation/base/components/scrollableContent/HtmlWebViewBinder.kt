/*
 * Binds a fixed HTML string to a web view: when invoked with a ResizableWebView, it calls onLoaded
 * with the stored html and that view, and returns nothing.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import com.prinelix.android.ui.common.widjets.ResizableWebView

class HtmlWebViewBinder(
    private val html: String,
    private val onLoaded: (String, ResizableWebView) -> Unit,
    // Identifies the call site; every variant binds the view in the same way
    private val variant: Int
) : Function1<ResizableWebView, Unit> {
    override fun invoke(view: ResizableWebView) {
        onLoaded(html, view)
    }
}
