/*
 * Each call casts its three untyped arguments to the types its kind expects, so a mismatched
 * argument throws ClassCastException. Every kind value other than 0 and 1 falls through to the
 * grid-span branch.
 */
package com.prinelix.android.ui.common.widjets.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import com.prinelix.android.databinding.PdfViewerBinding
import com.prinelix.android.models.goals.Prize
import com.prinelix.android.ui.screens.goals.main.presentation.components.itemBottomSpacing

// Three-argument lambdas selected by kind: PDF viewer binding inflation, prize item layout and prize grid span.
class PrizeComposeLambda(val kind: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val inflater = p1 as LayoutInflater
                p2 as ViewGroup
                p3 as Boolean
                PdfViewerBinding.inflate(inflater)
            }
            1 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // Limits the item to half of the height left after the bottom spacing
                val maxItemHeight = (constraints.maxHeight - with(scope) { itemBottomSpacing.toPx() }).toInt() / 2
                val placeable = measurable.measure(constraints.copy(maxHeight = maxItemHeight))
                scope.layout(placeable.width, placeable.height) {
                    placeable.place(0, 0)
                }
            }
            else -> {
                p1 as LazyGridItemSpanScope
                p2 as Int
                val prize = p3 as Prize
                // Wide prizes span two grid columns, and all others span one.
                GridItemSpan(if (!prize.isWide) 1 else 2)
            }
        }
    }
}
