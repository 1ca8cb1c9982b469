/*
 * Maps an integer id to one of several small Compose callbacks behind a single function type, so
 * one class can serve as many lambdas. A call to invoke takes the argument's runtime type from the
 * chosen branch and casts it, and the result is either Unit or a computed value. No state is
 * shared between calls: the id is fixed at construction and each branch reads only its argument.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.prinelix.android.arch.utils.ext.floatDpToPxApp
import com.prinelix.android.ui.common.widjets.compose.collapsableToolbar.ScrollStateType

import kotlin.math.roundToInt

/**
 * Shared implementation of small Compose callbacks; [id] selects which one runs.
 */
class SwitchLambda(@JvmField val id: Int) : (Any?) -> Any? {

    /**
     * Every branch casts the untyped argument to the type it expects, so passing the wrong type
     * for an id throws ClassCastException; ids not listed fall through to Unit.
     */
    override fun invoke(o: Any?): Any? = when (id) {
        0 -> {
            // Stays hidden, fades in, stays visible, fades out within one second
            @Suppress("UNCHECKED_CAST")
            val config = o as KeyframesSpec.KeyframesSpecConfig<Float>
            // Duration is set before the keyframes so every timestamp lies inside it; with the
            // default linear easing a frame at 475 ms sits halfway between 0 and 1, giving about
            // 0.5.
            config.durationMillis = 1000
            with(config) {
                0f at 0
                0f at 450
                1f at 500
                1f at 950
                0f at 1000
            }
            Unit
        }
        // Ignored TextFieldValue changes
        1, 2 -> Unit
        // Empty semantics block
        3 -> Unit
        4 -> {
            val scope = o as DrawScope
            // Without an explicit center the circle is drawn at the middle of the draw area, so a
            // 48 px wide area gets radius 24 and the circle spans the full width.
            scope.drawCircle(
                color = Colors.VectorBrandPrimary.value,
                radius = scope.size.width / 2
            )
            Unit
        }
        // Halves the incoming float, for example 30f becomes 15f.
        5 -> (o as Float) * 0.5f
        // Ignored TextLayoutResult, ResizableWebView and PlayerView callbacks
        6, 7, 8, 9, 10, 11, 12, 13 -> Unit
        // Returns the Int unchanged, acting as an identity mapping.
        14 -> o as Int
        15 -> {
            val map = o as Map<*, *>
            // The keys must hold non-null Int values, or the cast throws; IntRange is inclusive,
            // so MinHeight 56 and MaxHeight 200 give 56..200.
            val range = IntRange(map["MinHeight"] as Int, map["MaxHeight"] as Int)
            ScrollStateType.ExitUntilCollapsed(range, map["ScrollOffset"] as Float)
        }
        16 -> {
            val map = o as Map<*, *>
            val range = IntRange(map["MinHeight"] as Int, map["MaxHeight"] as Int)
            ScrollStateType.Scroll(range, map["ScrollOffset"] as Float)
        }
        // Ignored StudyReminderDay and String callbacks
        17, 18, 19 -> Unit
        // The y value is rounded to the nearest whole pixel, so 52.5 becomes 53.
        20 -> IntOffset(0, 20f.floatDpToPxApp.roundToInt())
        21 -> {
            (o as YouTubePlayerView).release()
            Unit
        }
        22 -> {
            val scope = o as ConstrainScope
            // Linking all four edges to the parent, together with fillToConstraints below,
            // stretches the child to exactly the parent's bounds.
            scope.top.linkTo(scope.parent.top)
            scope.bottom.linkTo(scope.parent.bottom)
            scope.start.linkTo(scope.parent.start)
            scope.end.linkTo(scope.parent.end)
            scope.width = Dimension.fillToConstraints
            scope.height = Dimension.fillToConstraints
            Unit
        }
        23 -> o as Int
        // Ignored VideoPracticeModalUIEvent, RiveAnimationView and VideoReference callbacks
        else -> Unit
    }
}
