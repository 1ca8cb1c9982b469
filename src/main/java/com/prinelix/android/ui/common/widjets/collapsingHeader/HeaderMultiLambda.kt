/*
 * Runs one of several bodies chosen by the variant number: header drag anchors, a three-layer
 * linear progress drawing, a ConstraintLayout block, or a call to c or a. Each branch casts its
 * argument to its own receiver type, so a mismatched argument throws ClassCastException. The first
 * three branches return Unit, and the last two return whatever c or a return.
 */
package com.prinelix.android.ui.common.widjets.collapsingHeader

import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.prinelix.android.arch.utils.ext.presentation.getLinearIndicatorProgressOffset
import com.prinelix.android.ui.common.widjets.compose.Colors

import io.intercom.android.sdk.m5.components.a
import io.intercom.android.sdk.m5.components.c

/** Shared body for the header anchors, the triple progress bar drawing, a constraint block and two face pile draw blocks. */
class HeaderMultiLambda(first: Float, second: Float, private val variant: Int) : Function1<Any, Any> {
    private val first = first
    private val second = second
    override operator fun invoke(p1: Any): Any {
        return when (variant) {
            0 -> {
                val config = p1 as DraggableAnchorsConfig<HeaderState>
                with(config) {
                    HeaderState.Expanded at 0f
                    // Expanded is offset 0 and Collapsed lies first minus second above it. For
                    // example, first 400 and second 120 put Collapsed at -280.
                    HeaderState.Collapsed at -(first - second)
                }
                Unit
            }
            1 -> {
                val scope = p1 as DrawScope
                // The track is drawn at full progress first. The optional first bar is skipped
                // when it is 0, and the second bar comes last, with both bars capped at 1.
                scope.getLinearIndicatorProgressOffset(1f, Colors.UtilityOpacityLighten012.value, 1f)
                if (first != 0f) scope.getLinearIndicatorProgressOffset(first.coerceAtMost(1f), Colors.BackgroundCautionHigh.value, 1f)
                scope.getLinearIndicatorProgressOffset(second.coerceAtMost(1f), Colors.BorderBasicActive.value, 1f)
                Unit
            }
            2 -> {
                val scope = p1 as ConstrainScope
                scope.start.linkTo(scope.parent.start, margin = first.dp)
                scope.end.linkTo(scope.parent.end, margin = first.dp)
                scope.top.linkTo(scope.parent.top, margin = second.dp)
                // Margins match SheetMultiLambda's constraint branch, but the bottom is tied to
                // the parent bottom.
                scope.bottom.linkTo(scope.parent.bottom, margin = second.dp)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.fillToConstraints
                Unit
            }
            // Variant 3 goes to c, and every other number, including values above 4, goes to a,
            // each with first, second and the scope.
            3 -> c(first, second, p1 as ContentDrawScope)
            else -> a(first, second, p1 as ContentDrawScope)
        }
    }
}
