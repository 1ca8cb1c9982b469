/*
 * Implements several small callbacks as one function object, where kind picks the behaviour and
 * value is the one captured number. arg must match the type that kind expects, or the cast throws
 * ClassCastException.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.prinelix.android.arch.utils.ext.presentation.drawProgress
import com.prinelix.android.arch.utils.ext.toPx
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.screens.quiz.presentation.base.components.pills.pillOffset

import kotlin.math.roundToInt

// Several small lambdas share this class; kind selects which one runs.
class VideoDescriptionLambda(private val value: Float, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Centres the target horizontally in its parent, puts it value dp below the parent top
            // and fixes both sides to IndicatorSize.
            0 -> {
                val scope = arg as ConstrainScope
                val parent = scope.parent
                scope.linkTo(start = parent.start, end = parent.end)
                scope.top.linkTo(parent.top, margin = value.dp)
                scope.width = Dimension.value(IndicatorSize)
                scope.height = Dimension.value(IndicatorSize)
                Unit
            }
            1 -> {
                val intValue = arg as Int
                // For example, if value.toPx() gives 12.6 and arg is 5, the result is 13 + 5 = 18.
                value.toPx().roundToInt() + intValue
            }
            2 -> {
                val scope = arg as DrawScope
                // Draws a full-length track first, then the value fraction over it; a value of 0
                // or less leaves only the track.
                scope.drawProgress(1f, Colors.UtilityOpacityLighten012.value, 1f)
                if (value > 0f) {
                    scope.drawProgress(value, Colors.BackgroundBrandPrimary.value, 1f)
                }
                Unit
            }
            3 -> pillOffset(value, arg as Density)
            else -> pillOffset(value, arg as Density)
        }
    }
}
