/*
 * Draws the quiz progress bar as two stacked linear indicators plus an optional marker dot,
 * reading the current animatable and state values on every draw. The first layer takes its
 * progress from progressAnimatable and its scale from scaleAnimatable, in trackColor. The second
 * layer uses alphaAnimatable as its progress and the colour from colorState at a fixed scale of 1,
 * and its returned offset places the dot.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

import com.prinelix.android.arch.utils.ext.presentation.getLinearIndicatorProgressOffset

class QuizProgressBarDrawer(
    private val progressAnimatable: Animatable<Float, AnimationVector1D>,
    private val trackColor: Color,
    private val scaleAnimatable: Animatable<Float, AnimationVector1D>,
    private val alphaAnimatable: Animatable<Float, AnimationVector1D>,
    private val colorState: State<Color>,
    private val dotScaleAnimatable: Animatable<Float, AnimationVector1D>,
    private val dotColor: Color,
): Function1<DrawScope, Unit> {

    override fun invoke(scope: DrawScope){
        val startProgressOffset = progressAnimatable.value
        val startScale = scaleAnimatable.value
        // The returned offset is ignored; only the second layer's offset positions the dot.
        scope.getLinearIndicatorProgressOffset(startProgressOffset, trackColor, startScale)

        val endProgressOffset = alphaAnimatable.value
        val endBarColor = colorState.value
        val endScale = 1f
        val endOffset = scope.getLinearIndicatorProgressOffset(endProgressOffset, endBarColor, endScale)

        // The dot is skipped while its scale is 0; at scale 1 the circles have radii of 17dp and
        // 8dp, both centred on the second layer's end offset.
        if(dotScaleAnimatable.value > 0){
            scope.drawCircle(dotColor, dotScaleAnimatable.value * with(scope) { 17.dp.toPx() }, center = endOffset)
            scope.drawCircle(dotColor, dotScaleAnimatable.value * with(scope) { 8.dp.toPx() }, center = endOffset)
        }

    }

}
