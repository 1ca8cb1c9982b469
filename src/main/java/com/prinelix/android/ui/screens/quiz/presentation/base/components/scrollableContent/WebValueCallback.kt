/*
 * Handles a web view's string result in one of two ways chosen by mode. The caller must pass a
 * Density and a MutableState<Int> for mode 0, or an ArticleWebViewClient and a WebView for any
 * other mode, or the casts fail.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import android.webkit.ValueCallback
import android.webkit.WebView

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

import io.intercom.android.sdk.articles.ArticleWebViewClient

class WebValueCallback(
    private val mode: Int,
    private val firstArg: Any?,
    private val secondArg: Any?
) : ValueCallback<String> {
    @Suppress("UNCHECKED_CAST")
    override fun onReceiveValue(result: String?) {
        when (mode) {
            0 -> {
                // Scale the reported value by the screen density
                val reported = result!!.toIntOrNull()?.toFloat() ?: 0f
                (secondArg as MutableState<Int>).value = ((firstArg as Density).density * reported).toInt()
            }

            else -> {
                ArticleWebViewClient.a(firstArg as ArticleWebViewClient, secondArg as WebView, result)
            }
        }
    }
}
