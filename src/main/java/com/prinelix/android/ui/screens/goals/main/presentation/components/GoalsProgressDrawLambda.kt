/*
 * Draws concentric progress rings on a DrawScope, one per goal, starting with the outermost. Each
 * ring gets a full background track and then a foreground arc whose length comes from that goal's
 * sweep animation. Each following ring is moved inward by `offsetStep`. Animation values are read
 * during drawing, so every redraw reflects their current progress.
 */
package com.prinelix.android.ui.screens.goals.main.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalProgress
import kotlin.math.PI
import kotlin.math.asin
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList

/**
 * `sweepAnimations` must hold at least as many entries as `goalProgresses`, matched by index;
 * otherwise the lookup inside the loop throws.
 */
class GoalsProgressDrawLambda(
    val radius: Float,
    val goalProgresses: ImmutableList<GoalProgress>,
    val sweepAnimations: PersistentList<Animatable<Float, AnimationVector1D>>,
    val overlapColor: Color,
    val offsetStep: Float,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // The first arc box starts at half the stroke width `radius` from each edge, so the
        // stroke's outer half stays inside the canvas.
        var currentArcSize = drawScope.size.shrinkBy(radius)

        var currentTopLeft = Offset(x = radius / 2f, y = radius / 2f)

        goalProgresses.forEachIndexed { index, goal ->
            val value = sweepAnimations[index].value
            // An animation value of 0.5 gives a sweep of 180, half a ring starting at -90.
            val sweep = value * 360f
            val goalColor = goal.color

            drawProgressArc(
                drawScope = drawScope,
                topLeft = currentTopLeft,
                size = currentArcSize,
                color = goal.backgroundColor,
                startAngle = -90f,
                sweepAngle = 360f,
                strokeWidth = radius,
            )

            if (sweep > 0f) {
                drawProgressArc(
                    drawScope = drawScope,
                    topLeft = currentTopLeft,
                    size = currentArcSize,
                    color = goalColor,
                    startAngle = -90f,
                    sweepAngle = sweep,
                    strokeWidth = radius,
                )
            } else {
                // With no progress, a dot of the stroke's width marks the ring's start, at the
                // horizontal centre and at the arc box's top edge.
                drawScope.drawCircle(
                    color = goalColor,
                    radius = radius / 2f,
                    center = Offset(
                        x = drawScope.size.width / 2f,
                        y = currentTopLeft.y,
                    )
                )
            }

            // From a sweep of 350 on, the arc's end nears its start. A wider overlap-coloured
            // sliver is drawn at the end, followed by a 10-degree goal-coloured piece just behind
            // it.
            if (sweep >= 350f) {
                val gapPx = drawScope.run { segmentGap.toPx() }
                val overlapThicknessPx = radius + gapPx

                // The sliver's angle is the arcsine of twice the gap over five times half the arc
                // box width, converted to degrees.
                val angleRad = asin((gapPx * 2) / ((currentArcSize.width / 2) * 5))
                val angleDeg = angleRad * (180 / PI)
                // Places the end back at the top frame: a sweep of 360 gives -90, and 355 gives
                // -95.
                val startAngle = sweep - 360f + -90f


                drawProgressArc(
                    drawScope = drawScope,
                    topLeft = currentTopLeft,
                    size = currentArcSize,
                    color = overlapColor,
                    startAngle = startAngle,
                    sweepAngle = angleDeg.toFloat(),
                    strokeWidth = overlapThicknessPx,
                )

                drawProgressArc(
                    drawScope = drawScope,
                    topLeft = currentTopLeft,
                    size = currentArcSize,
                    color = goalColor,
                    startAngle = startAngle - 10f,
                    sweepAngle = 10f,
                    strokeWidth = radius,
                )
            }
            // The top-left moves by `offsetStep` on both axes while shrinkBy receives twice
            // that, one step for each side, so the next ring stays centred.
            currentArcSize = currentArcSize.shrinkBy(offsetStep * 2)
            currentTopLeft = Offset(
                x = currentTopLeft.x + offsetStep,
                y = currentTopLeft.y + offsetStep,
            )
        }
    }
}
