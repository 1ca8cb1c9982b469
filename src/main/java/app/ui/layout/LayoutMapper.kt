/*
 * Maps one UI value to another, with kind picking the mapping and value supplying the single
 * number it needs. That number serves as a Lottie interpolation percentage, an index offset, a
 * width, a column span, a card offset to match or a drag distance. Each branch casts its input
 * first, so a wrong input type fails with ClassCastException before any work is done.
 */
package app.ui.layout

import android.graphics.PointF
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntSize
import com.airbnb.lottie.value.LottieFrameInfo
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.CardItem
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.DragAnchors
import io.intercom.android.sdk.ui.common.TransitionsKt

class LayoutMapper(
    private val value: Int,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? =
        when (kind) {
            0 -> {
                // Interpolates between the start and end point by `value` percent
                val entry = it as LottieFrameInfo<PointF>
                val scaleStart = entry.startValue.x
                val scaleEnd = entry.endValue.x
                // Example: startValue.x 10, endValue.x 30 and value 25 give 10 + 20 / 100 * 25 =
                // 15; value 0 returns the start and 100 the end.
                val scalePercent = scaleStart + (scaleEnd - scaleStart) / 100f * value
                val traceStart = entry.startValue.y
                val traceEnd = entry.endValue.y
                val smartTrace = traceStart + (traceEnd - traceStart) / 100f * value
                PointF(scalePercent, smartTrace)
            }

            // Item index 7 with value 3 gives 4.
            1 -> (it as LazyStaggeredGridItemInfo).index - value
            2 -> {
                (it as SemanticsPropertyReceiver).also {
                    SemanticsPropertiesKt.p(it, AnnotatedString(value.toString()))
                    SemanticsPropertiesKt.o("progressView", it)
                }
                Unit
            }
            3 -> {
                it as IntSize
                // The incoming size is ignored: the result is always value wide and 0 high.
                IntSize(value, 0)
            }
            4 -> {
                it as IntSize
                IntSize(value, 0)
            }
            5 -> {
                it as LazyGridItemSpanScope
                GridItemSpan(value)
            }
            // Matches an unsolved card whose lower 32 bits of `offset` equal `value`
            6 -> {
                val card = (it as CardItem)
                // Masking and then toInt keeps the low 32 bits as a signed Int. Offset
                // 0x1_0000_0005 matches value 5, and low bits 0xFFFFFFFF match -1.
                !card.isSolved && (card.offset and 0xffffffffL).toInt() == value
            }

            7 -> {
                val card = (it as CardItem)
                !card.isSolved && (card.offset and 0xffffffffL).toInt() == value
            }

            8 -> {
                val anchors = it as DraggableAnchorsConfig<DragAnchors>

                // Each anchor sits at its fraction of value; forEach makes this branch yield Unit.
                DragAnchors.entries.forEach { anchor ->
                    with(anchors) { anchor at anchor.fraction * value }
                }
            }
            9 -> TransitionsKt.a(value, it as Int?)
            else -> {
                it as Int
                // Once the cast passes, this branch always throws, naming value as the missing
                // index.
                throw IndexOutOfBoundsException("Collection doesn't contain element at index $value.")
            }
        }
}
