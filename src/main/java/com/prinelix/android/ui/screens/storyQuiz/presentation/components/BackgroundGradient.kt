/*
 * Draws a full-size radial colour glow whose colours follow the answer state: green and cyan for
 * CORRECT, orange for INCORRECT, cyan and blue for DEFAULT. Each change to a non-default state
 * makes the gradient radius swell to 1.25 times its size and shrink back. Colour changes
 * cross-fade over 1200 ms. The glow flag picks between a blurred, evenly graded gradient and an
 * unblurred one with explicit colour stops.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.prinelix.android.arch.utils.ext.dpToPxApp
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.BackgroundGradientState

/**
 * Length of each half of the pulse, so one grow-and-shrink cycle takes 1200 ms.
 */
private const val ANIMATION_DURATION_MS = 600

@Composable
internal fun BackgroundGradient(
    glow: Boolean,
    state: BackgroundGradientState
) {
    // Kept across recompositions; its value multiplies the gradient radius in both variants.
    val yScale = remember { Animatable(1f) }

    // Keyed on state, so a new state cancels a running pulse and starts over. DEFAULT eases
    // the scale back to 1 and does not pulse.
    LaunchedEffect(state) {
        if (state == BackgroundGradientState.DEFAULT) {
            yScale.animateTo(
                targetValue = 1f,
                animationSpec = tween(ANIMATION_DURATION_MS)
            )
            return@LaunchedEffect
        }
        // The two suspending calls run in sequence. For example, with glow on, the 138 dp radius
        // grows to 172.5 dp and then returns to 138 dp.
        yScale.animateTo(
            targetValue = 1.25f,
            animationSpec = tween(ANIMATION_DURATION_MS)
        )
        yScale.animateTo(
            targetValue = 1f,
            animationSpec = tween(ANIMATION_DURATION_MS)
        )
    }

    // Centre colour of the gradient.
    val color1 = when (state) {
        BackgroundGradientState.CORRECT -> ColorPrimitives.Green475
        BackgroundGradientState.INCORRECT -> ColorPrimitives.Orange450
        BackgroundGradientState.DEFAULT -> ColorPrimitives.Cyan500
    }

    // Outer colour, which fades to transparent at the rim.
    val color2 = when (state) {
        BackgroundGradientState.CORRECT -> ColorPrimitives.Cyan200
        BackgroundGradientState.INCORRECT -> ColorPrimitives.Orange300
        BackgroundGradientState.DEFAULT -> ColorPrimitives.Blue350
    }

    // Reading the value during composition recomposes on every animation frame, so the radius
    // follows the pulse.
    val scaleY = yScale.value

    // With glow on, the base modifier already carries a 50 dp blur clipped to the rectangular
    // bounds.
    val modifierBlur = if (glow) {
        Modifier
            .fillMaxSize()
            .blur(
                radius = 50.dp,
                edgeTreatment = BlurredEdgeTreatment(RectangleShape)
            )
    } else {
        Modifier.fillMaxSize()
    }

    // Glow variant: the two colours and transparent are spread evenly over the radius, both at
    // 0.12 alpha, with a 138 dp base radius.
    val modifier = if (glow) {
        modifierBlur.then(
            Modifier
                .blur(
                    radius = 50.dp,
                    edgeTreatment = BlurredEdgeTreatment(RectangleShape)
                )
                .background(
                    Brush.radialGradient(
                        listOf(
                            animateColorAsState(
                                targetValue = color1.value.copy(alpha = 0.12f),
                                animationSpec = tween(1200),
                                label = "Glow color 1 animation"
                            ).value,
                            animateColorAsState(
                                targetValue = color2.value.copy(alpha = 0.12f),
                                animationSpec = tween(1200),
                                label = "Glow color 2 animation"
                            ).value,
                            Color.Transparent
                        ),
                        radius = 138.dpToPxApp() * scaleY
                    ),
                    Radius.RADIUS_FULL.roundedCornerShape()
                )
        )
    } else {
        // Plain variant: the second colour sits at 75% of the radius at half the centre's alpha
        // and then fades to transparent. The base radius is 180 dp, which peaks at 225 dp.
        modifierBlur.then(
            Modifier
                .background(
                    Brush.radialGradient(
                        colorStops = *arrayOf(
                            0f to animateColorAsState(
                                targetValue = color1.value.copy(alpha = 0.12f),
                                animationSpec = tween(1200),
                                label = "Glow color 1 animation"
                            ).value,
                            0.75f to animateColorAsState(
                                targetValue = color2.value.copy(alpha = 0.06f),
                                animationSpec = tween(1200),
                                label = "Glow color 2 animation"
                            ).value,
                            1f to Color.Transparent
                        ),
                        radius = 180.dpToPxApp() * scaleY
                    ),
                    Radius.RADIUS_FULL.roundedCornerShape()
                )
        )
    }

    // The Box has no content; the modifier does all the drawing and fills the parent's size.
    Box(modifier = modifier)
}
