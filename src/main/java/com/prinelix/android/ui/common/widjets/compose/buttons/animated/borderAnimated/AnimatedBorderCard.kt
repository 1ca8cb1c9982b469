/*
 * Draws a card whose border color, a sweep gradient and a small glow animate around a rounded
 * outline when `animated` turns true. One LaunchedEffect drives four Animatables in phases: fade
 * in, one lap of the end point from 1 to 0, then fade out with a color settle and a pulse, and
 * after that onAnimationEnd is called. The outer Box draws the sweep gradient over its content.
 * The inner Box paints the border color behind a Surface inset by borderWidth, and the Surface
 * draws the glow circle. Both overlays find their place on the outline through pointOnBorder,
 * which reads the end point at draw time.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons.animated.borderAnimated

import android.graphics.PathMeasure
import androidx.annotation.ColorRes
import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import com.prinelix.android.arch.utils.ext.floatDpToPxApp
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.DefaultSpacing
import com.prinelix.android.ui.common.widjets.compose.Radius
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.reflect.KProperty0

/**
 * Applied before the sweep layer, so the sweep gradient is drawn inside this padding.
 */
private val CardPadding =
    DefaultSpacing

/**
 * The effect restarts only when `animated` changes, so set it to false and back to true to replay
 * the sequence. While it is false every value snaps to idle: no sweep, no glow, and the resting
 * border color.
 */
@Composable
internal fun AnimatedBorderCard(
    borderColor: Colors,
    containerColor: Color,
    @ColorRes containerColorRes: Int,
    animated: Boolean,
    outerGradientColorStops: PersistentList<Pair<Float, Color>>,
    @ColorRes innerColorRes: Int? = null,
    modifier: Modifier,
    contentModifier: Modifier,
    radius: Radius,
    borderWidth: Dp,
    sweepDuration: Int = 1500,
    fadeDuration: Int = 300,
    pulseDuration: Int = 1500,
    enabled: Boolean = true,
    onAnimationEnd: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Read as sweepFade and glowFade: 1 hides both overlays and 0 shows them fully.
    val animatableRadius =
        remember {
            Animatable(1f)
        }

    // Fraction of the outline's length where the sweep center and the glow sit. It starts at 1 so
    // the run can animate it to 0, and 1 and 0 both land on the start point of the closed contour.
    val animatableEndPoint =
        remember {
            Animatable(1f)
        }

    // Color painted behind the Surface, so it shows as the border ring. A disabled card starts
    // with the container color, which hides the border.
    val animatableColor =
        remember {
            Animatable(
                initialValue =
                    if (enabled) {
                        borderColor.value
                    } else {
                        containerColor
                    },
                typeConverter = Color.VectorConverter(ColorSpaces.Srgb),
            )
        }

    // Runs 0 to 1 and back after the lap; its complement multiplies the sweep alpha, so the sweep
    // fades out while the pulse rises.
    val animatablePulse =
        remember {
            Animatable(0f)
        }

    // Resolved during composition because colorResource is composable and can't be called inside
    // the effect; null skips the inner-color step.
    val colorInnerContainer =
        innerColorRes?.let { res ->
            colorResource(res)
        }

    // ensure if the  [animated] is changes we change or hide the animation
    LaunchedEffect(animated) {
        if (animated) {
            // Phase one runs both steps in parallel and waits for them: a disabled card turns its
            // border color on, and the fade drops to 0 so the sweep and the glow appear.
            awaitAll(
                async {
                    if (!enabled) {
                        animatableColor.animateTo(borderColor.value, tween(fadeDuration))
                    }
                },
                async {
                    animatableRadius.animateTo(0f, tween(fadeDuration))
                },
            )

            // Phase two is one lap around the outline in sweepDuration ms; at 0.5 the sweep center
            // sits halfway along the perimeter.
            animatableEndPoint.animateTo(0f, tween(sweepDuration))

            // Phase three fades back to 1 in fadeDuration ms while the color and the pulse finish.
            // awaitAll holds onAnimationEnd until the longest branch ends, pulseDuration plus
            // fadeDuration ms for the pulse.
            awaitAll(
                async {
                    animatableRadius.animateTo(1f, tween(fadeDuration))
                },
                async {
                    // With an inner color the border first blends to it over pulseDuration ms, then
                    // returns to the enabled or disabled color.
                    if (colorInnerContainer != null) {
                        animatableColor.animateTo(colorInnerContainer, tween(pulseDuration))
                    }
                    val targetColor =
                        if (enabled) {
                            borderColor.value
                        } else {
                            containerColor
                        }
                    // Skips the animation when the color already matches, which happens when no
                    // inner color was applied.
                    if (animatableColor.value != targetColor) {
                        animatableColor.animateTo(targetColor, tween(fadeDuration))
                    }
                },
                async {
                    animatablePulse.animateTo(1f, tween(pulseDuration))
                    animatablePulse.animateTo(0f, tween(fadeDuration))
                },
            )

            // Reached only when the whole sequence completes; if `animated` changes mid-run the
            // effect is cancelled first.
            onAnimationEnd()
        } else {
            // Snapping without animation resets everything to idle, so the next true starts a
            // fresh lap from 1.
            animatableEndPoint.snapTo(1f)
            animatableRadius.snapTo(1f)
            animatableColor.snapTo(
                if (enabled) {
                    borderColor.value
                } else {
                    containerColor
                },
            )
            animatablePulse.snapTo(0f)
        }
    }

    val shape =
        remember(radius) {
            RoundedCornerShape(radius.value)
        }

    // Read in composition, so every frame of the fade recomposes. The end point and the pulse are
    // passed as property references and are read in the draw phase instead.
    val sweepFade = animatableRadius.value
    val gradientStops = outerGradientColorStops.toTypedArray()
    val sweepEndPoint = animatableEndPoint::value
    val pulseProgress = animatablePulse::value

    Box(
        modifier =
            modifier
                .padding(CardPadding)
                .drawWithContent {
                    drawContent()
                    // sweep gradient anchored at the moving end point on the border
                    val cornerRadiusPx = radius.value.toPx()
                    // Drawn after the content, so it covers it. Alpha is 1 only while fade and
                    // pulse are both 0: fade 0.5 with pulse 0 gives 0.5, and fade 1 hides it.
                    drawRoundRect(
                        brush =
                            Brush.sweepGradient(
                                *gradientStops,
                                center = pointOnBorder(cornerRadiusPx, 0f, 0f, sweepEndPoint, Offset.Zero),
                            ),
                        cornerRadius = CornerRadius(cornerRadiusPx),
                        alpha = (1f - sweepFade) * (1f - pulseProgress.get()),
                    )
                },
        contentAlignment = Alignment.Center,
    ) {
        // the border color is painted behind the surface, which is inset by the border width
        Box(
            modifier =
                contentModifier
                    .clip(shape)
                    .drawBehind {
                        // Fills the clipped area; the Surface is inset by borderWidth, so only a
                        // ring of this color stays visible.
                        drawRect(animatableColor.value)
                    },
            contentAlignment = Alignment.Center,
            propagateMinConstraints = true,
        ) {
            val glowFade = animatableRadius.value
            val glowEndPoint = animatableEndPoint::value

            val cornerRadiusPx =
                remember(radius) {
                    radius.value.value.floatDpToPxApp
                }

            val glowRadiusPx =
                remember {
                    18f.floatDpToPxApp
                }

            // Opaque while the glow fade is 0 and invisible at 1.
            val overlayColor = colorResource(containerColorRes).copy(alpha = 1f - glowFade)

            Surface(
                modifier =
                    Modifier
                        .padding(borderWidth)
                        .then(
                            Modifier.drawWithContent {
                                // The circle is drawn after the Surface content, so it covers it.
                                // Its center moves right by glowRadiusPx times the fade: none
                                // during the lap, the full 18 dp at fade 1.
                                drawContent()
                                // glow following the end point of the sweep
                                drawCircle(
                                    color = overlayColor,
                                    radius = glowRadiusPx,
                                    center =
                                        pointOnBorder(
                                            cornerRadiusPx,
                                            glowRadiusPx,
                                            glowFade,
                                            glowEndPoint,
                                            Offset.Zero,
                                        ),
                                )
                            },
                        ),
                shape = shape,
                color = containerColor,
                content = content,
            )
        }
    }
}

/**
 * Returns the point on the rounded border (inset by [inset]) at the fraction given by [progress],
 * moved horizontally by [shift] * [shiftFactor].
 */
fun ContentDrawScope.pointOnBorder(
    cornerRadius: Float,
    shift: Float,
    shiftFactor: Float,
    progress: KProperty0<Float>,
    inset: Offset,
): Offset {
    // Built on every call from the current draw size, so the point follows size changes; the
    // contour is the area shrunk by inset on each side.
    val path = Path()
    path.addRoundRect(
        RoundRect(
            left = inset.x,
            top = inset.y,
            right = size.width - inset.x,
            bottom = size.height - inset.y,
            cornerRadius = CornerRadius(cornerRadius),
        ),
    )

    val pos = FloatArray(2)
    val tan = FloatArray(2)
    val fraction = progress.get()
    val measure = PathMeasure()
    measure.setPath(path.asAndroidPath(), false)
    // With a 100 by 50 area and no corners the perimeter is 300, so fraction 0.5 gives distance
    // 150. PathMeasure clamps distances outside 0 to length, and only pos is read afterwards.
    measure.getPosTan(
        measure.length * fraction,
        pos,
        tan,
    )

    // Only x is shifted, so the point keeps the contour's y.
    return Offset(
        pos[0] + shift * shiftFactor,
        pos[1],
    )
}
