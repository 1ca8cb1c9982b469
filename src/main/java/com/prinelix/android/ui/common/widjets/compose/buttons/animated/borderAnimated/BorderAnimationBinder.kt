/*
 * Turns an Animatable's current value into an effect chosen by mode: mode 0 fills a DrawScope with
 * the animated colour, mode 1 pushes the animated progress into a RiveAnimationView, and any other
 * mode returns the value as an IntOffset. The receiver and the Animatable's value type must match
 * the mode, otherwise the casts throw ClassCastException.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons.animated.borderAnimated

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset

import app.rive.runtime.kotlin.RiveAnimationView

/**
 * Callback bound to an [Animatable]; [mode] selects what the animated value drives.
 */
internal class BorderAnimationBinder(
    private val animatable: Animatable<*, *>,
    private val mode: Int
) : (Any?) -> Any {

    /**
     * Modes 0 and 1 act on the receiver and return Unit; only the fallback mode returns a usable
     * value.
     */
    override fun invoke(receiver: Any?): Any {
        when (mode) {
            0 -> {
                // Fill the background with the animated color
                val scope = receiver as DrawScope
                scope.drawRect(color = animatable.value as Color)
                return Unit
            }
            1 -> {
                // Update Rive animation state
                val view = receiver as RiveAnimationView
                val progress = animatable.value as Float
                // The fraction is scaled by 100 before it is set on the Rive number input, so a
                // progress of 0.42 becomes 42.
                view.setNumberState("State Machine 1", "0 - 100", progress * 100)
                return Unit
            }
            else -> {
                // animatable.value is IntOffset
                return animatable.value as IntOffset
            }
        }
    }
}
