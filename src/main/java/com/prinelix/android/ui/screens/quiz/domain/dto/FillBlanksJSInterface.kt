/*
 * JavaScript bridge of the fill-the-blank page. Each blank's onclick calls
 * Android.onAnswerClicked(number, kind, text), and the blank's number is handed to the callback.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

import android.webkit.JavascriptInterface

class FillBlanksJSInterface(private val callback: Callback) {

    @JavascriptInterface
    fun onAnswerClicked(number: Int, kind: Int, text: String?) {
        callback.onInputClicked(number)
    }

    interface Callback {
        fun onInputClicked(id: Int)
    }

    companion object {
        // The object name the page's onclick handlers call.
        const val NAME = "Android"
    }
}
