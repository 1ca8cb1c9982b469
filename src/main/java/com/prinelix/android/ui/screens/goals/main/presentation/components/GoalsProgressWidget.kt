/*
 * Draws each goal's progress as stroked arcs on a Canvas, optionally animating changes.
 * GoalsProgress gets the bar thickness and the thickness-plus-gap in pixels from the device type
 * and the goal count, and keeps one Animatable per goal. Whenever a goal's progress changes, it
 * animates or snaps every Animatable to its goal's value. Drawing goes to a remembered
 * GoalsProgressDrawLambda, which is passed to Canvas as onDraw. Top-level helpers give the widget
 * size and draw a single round-capped arc.
 */
package com.prinelix.android.ui.screens.goals.main.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelix.android.arch.utils.ext.dpToPx
import com.prinelix.android.arch.utils.ext.floatDpToPx
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalProgress
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch

@Composable
fun GoalsProgress(
    goals: ImmutableList<GoalProgress>,
    color: Color = Colors.BackgroundElevation1.value,
    animate: Boolean = false,
    modifier: Modifier,
) {
    // Делаем полосу тоньше, если целей ≥ 3
    val barHeightPx = resolveBarHeight(goals)

    val barHeightPxWithGap = resolveBarHeightWithGap(barHeightPx)

    // Keyed only on goals.size, so a new list of the same length reuses the existing Animatables
    // and animates from their current values. A change in length recreates them, already at the
    // new values.
    val progressValues = remember(goals.size) {
        goals.map { Animatable(it.progress) }.toPersistentList()
    }
    // The effect below is keyed on this sum and on the list, so values that only swap between
    // goals, such as 0.3 and 0.7 becoming 0.7 and 0.3, still start an update.
    val totalCompleted = remember(goals) {
        goals.fold(0.0) { acc, progress -> acc + progress.progress }
    }

    val scope = rememberCoroutineScope()

    LaunchedEffect(totalCompleted, goals) {
        // Each goal gets its own coroutine because animateTo suspends until it finishes. A single
        // loop would animate the bars one after another instead of together.
        progressValues.forEachIndexed { index, progress ->
            scope.launch {
                val newProgress = goals[index].progress
                if (animate) {
                    // The curve rises quickly and settles slowly over the two seconds.
                    progress.animateTo(
                        targetValue = newProgress,
                        animationSpec = tween(
                            durationMillis = 2000,
                            easing = CubicBezierEasing(0f, 0.55f, 0.45f, 1f)
                        )
                    )
                } else {
                    progress.snapTo(newProgress)
                }
            }
        }
    }

    // The draw lambda is rebuilt only when one of its inputs changes, so recompositions with the
    // same values reuse it.
    val drawLambda = remember(barHeightPx, goals, progressValues, color, barHeightPxWithGap) {
        GoalsProgressDrawLambda(barHeightPx, goals, progressValues, color, barHeightPxWithGap)
    }

    Canvas(modifier = modifier, onDraw = drawLambda)
}


@Composable
internal fun resolveBarHeight(goals: ImmutableList<GoalProgress>): Float {
    val isTabletDevice = isTablet()
    val context = currentContext()

    // For example, a phone with 2 goals gets 20 dp, a phone with 3 gets 14 dp, a tablet with 2
    // gets 30 dp, and a tablet with 4 gets 20 dp. The result is converted to pixels.
    return remember(isTabletDevice, goals.size) {
        val height = when {
            isTabletDevice && goals.size >= 3 -> 20 // фиксированная высота для 3+ целей на планшете
            isTabletDevice -> 30
            goals.size >= 3 -> 14
            else -> 20
        }
        height.toFloat().floatDpToPx(context)
    }
}

/**
 * Толщина полосы вместе с отступом, зависящим от типа устройства.
 */
@Composable
private fun resolveBarHeightWithGap(barHeightPx: Float): Float {
    // On a phone with 2 goals, the result is 6 dp plus 20 dp, both in pixels.
    val gapPx = (if (isTablet()) 10f else 6f).dpToPx(currentContext())

    return remember(barHeightPx) {
        gapPx + barHeightPx
    }
}

/**
 * Размер виджета: на планшете больше, чем на телефоне.
 */
@Composable
fun goalsProgressSize(): Dp = if (isTablet()) expandedHeight else collapsedHeight

val collapsedHeight = 156.dp
val expandedHeight = 220.dp
val segmentGap = 3.dp

/**
 * Рисует дугу заданного цвета с закруглёнными концами.
 */
fun drawProgressArc(
    drawScope: DrawScope,
    topLeft: Offset,
    size: Size,
    color: Color,
    startAngle: Float,
    sweepAngle: Float,
    strokeWidth: Float,
) {
    // With useCenter false, only the curved stroke is drawn, not a wedge to the centre. Round caps
    // extend each end past the sweep by half the stroke width.
    drawScope.drawArc(
        color = color,
        startAngle = startAngle,
        sweepAngle = sweepAngle,
        useCenter = false,
        topLeft = topLeft,
        size = size,
        style = Stroke(
            width = strokeWidth,
            cap = StrokeCap.Round,
        )
    )
}

/**
 * Уменьшает ширину и высоту на одно и то же значение.
 */
fun Size.shrinkBy(amount: Float): Size = Size(width - amount, height - amount)
