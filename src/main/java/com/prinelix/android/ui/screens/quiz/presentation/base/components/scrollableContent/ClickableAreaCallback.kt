/*
 * Receives a web view's clickable areas as a JSON list of rectangles, turns them into screen
 * coordinates and posts them as a ComplexAnswerInputClickableAreaChanged event. Gson parses the
 * string with the type from ClickableAreaListType. Each rectangle is then scaled and shifted. The
 * whole list goes out in one onEvent call, and an empty list is posted too.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import android.graphics.RectF
import android.webkit.ValueCallback

import androidx.compose.ui.unit.Density

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.prinelix.android.ui.common.widjets.ResizableWebView
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent

class ClickableAreaCallback(
    private val onEvent: (QuizUIEvent) -> Unit,
    private val webView: ResizableWebView,
    private val density: Density,
    private val topOffset: Int
) : ValueCallback<String> {
    @Suppress("UNCHECKED_CAST")
    override fun onReceiveValue(result: String) {
        val type = ClickableAreaListType().getType()
        val screenLocation = IntArray(2)
        // Scale each reported area by the screen density and move it to the web view's position on screen
        val rects = (GsonInstrumentation.fromJson<Any>(Gson(), result, type) as Iterable<RectF>).map {
            // The view's screen position is read again for every rectangle, filling screenLocation
            // with x and then y.
            webView.getLocationOnScreen(screenLocation)
            val scale = density.density
            RectF(
                it.left * scale,
                it.top * scale,
                it.right * scale,
                it.bottom * scale
            ).apply {
                // Worked case: density 2, area (10, 20, 30, 40), view at (0, 300) and topOffset
                // 100 give (20, 240, 60, 280).
                val offsetY = (screenLocation[1] - topOffset).toFloat()
                top += offsetY
                bottom += offsetY
                val offsetX = screenLocation[0].toFloat()
                left += offsetX
                right += offsetX
            }
        }
        onEvent(QuizUIEvent.ComplexAnswerInputClickableAreaChanged(rects))
    }
}
