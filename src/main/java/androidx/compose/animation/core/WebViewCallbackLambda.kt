/*
 * Adapts a two-argument callback to a one-argument function, with the mode chosen at construction
 * deciding how input is cast and what pair reaches callback. Mode 0 passes two values read from an
 * AnimationScope, while other modes pass a fixed key string together with the ResizableWebView
 * input.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.SnapshotMutableStateImpl
import com.prinelix.android.ui.common.widjets.ResizableWebView

class WebViewCallbackLambda(
    val callback: Function2<Any?, Any?, Unit>,
    val mode: Int  // selects which form of callback invoke uses
) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                val animScope = input as AnimationScope<*, *>
                val field = (animScope.e as SnapshotMutableStateImpl<*>).value
                val field2 = (animScope.f as AnimationVector1D).a
                callback.invoke(field, field2)
            }
            1 -> {
                val webView = input as ResizableWebView
                callback.invoke("fillTheBlankAnswers", webView)
            }
            else -> {
                val webView = input as ResizableWebView
                callback.invoke("complex_question_optional_text", webView)
            }
        }
    }
}
