/*
 * Turns horizontal drags into the movement of a side panel that can be dragged shut. While the
 * finger moves, the pointer handler keeps a local offset and a velocity tracker, and it writes a
 * clamped progress value into the caller's progress Animatable. On drag end or cancel, onDragEnd
 * reads the same state, either flings or tweens the offset Animatable, and emits Close when the
 * panel shuts. The setUsingAnimatableOffset flag brackets that animation. Both Animatables arrive
 * as lambdas, so each use reads the current instance.
 */
package com.prinelix.android.ui.common.widjets.compose.swipableSideBar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.core.tween
import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity
import com.prinelix.android.arch.utils.isRtl
import com.prinelix.android.ui.common.widjets.compose.isLtr
import com.prinelix.android.ui.screens.quizExplanation.domain.dto.QuizExplanationUIEvent
import kotlin.math.abs
import kotlinx.coroutines.launch

@Composable
fun draggableModifier(
    gesturesEnabled: Boolean,
    onQuizExplanationUIEvent: (QuizExplanationUIEvent) -> Unit,
    animatableOffsetX: () -> Animatable<Float, AnimationVector1D>,
    progress: () -> Animatable<Float, AnimationVector1D>,
    setUsingAnimatableOffset: (Boolean) -> Unit
): Modifier {
    val scope = rememberCoroutineScope()
    val isDragFromStart = isLtr()
    val isRtlDirection = isRtl()

    // Keying on gesturesEnabled and layout direction restarts this block, which recreates the
    // offset, the flags and the tracker.
    return Modifier.pointerInput(gesturesEnabled, isRtlDirection) {
        var offset = 0f
        var isLeftDirection = true
        // Set by every drag event and cleared here, so a cancel or end with no movement settles
        // nothing.
        var handleFling = false
        val velocityTracker = VelocityTracker()
        val splineBasedDecayAnimation = splineBasedDecay<Float>(this)

        // Settles the panel after a drag: flings it closed or snaps it open / closed by progress.
        fun onDragEnd() {
            if (handleFling) {
                handleFling = false
                scope.launch {
                    // A Float.MAX_VALUE cap leaves the measured velocity unclamped.
                    val velocity = velocityTracker.calculateVelocity(Velocity(Float.MAX_VALUE, Float.MAX_VALUE)).x
                    // This predicts where a free decay from the current offset would come to rest.
                    val targetOffset = splineBasedDecayAnimation.calculateTargetValue(offset, velocity)
                    animatableOffsetX().snapTo(offset)
                    val width = size.width

                    // These bounds stop the decay at the panel's width instead of letting it
                    // overshoot.
                    animatableOffsetX().updateBounds(0f, width.toFloat())
                    setUsingAnimatableOffset(true)
                    // For example, with a width of 1000, an offset of 300 and a predicted rest of
                    // 1400, the panel flings out and closes.
                    if (abs(targetOffset) > width) {
                        animatableOffsetX().animateDecay(velocity, splineBasedDecayAnimation)
                        onQuizExplanationUIEvent(QuizExplanationUIEvent.Close)
                        progress().snapTo(0f)
                    } else {
                        // Past halfway, the panel snaps back to offset 0; otherwise it tweens to
                        // the full width and closes.
                        val stayOpen = progress().value > 0.5f
                        val targetValue = if (stayOpen) 0f else width.toFloat()
                        val animationSpec = defaultTweenSpec()
                        animatableOffsetX().animateTo(targetValue, animationSpec, velocity)
                        if (!stayOpen) onQuizExplanationUIEvent(QuizExplanationUIEvent.Close)
                        progress().snapTo(if (stayOpen) 1f else 0f)
                    }
                    setUsingAnimatableOffset(false)
                }
            }
        }

        detectHorizontalDragGestures(
            onDragStart = {
                if (gesturesEnabled) {
                    offset = 0f
                    isLeftDirection = true
                    velocityTracker.resetTracking()
                }
            },
            onDragEnd = ::onDragEnd,
            onDragCancel = ::onDragEnd,
            onHorizontalDrag = { change, dragAmount ->
                if (!gesturesEnabled) return@detectHorizontalDragGestures
                handleFling = true
                velocityTracker.addPosition(change.uptimeMillis, change.position)
                val targetValue = (offset + dragAmount).let {
                    when {
                        // Negative totals clamp to 0, so the offset never goes below its start.
                        isLeftDirection -> if (it <= 0) 0f else it
                        !isLeftDirection -> if (it >= 0) 0f else it
                        else -> it
                    }
                }.also { offset = it }
                val sign = if (isDragFromStart) 1 else -1
                val newProgress = sign * targetValue / size.width + (if (isDragFromStart) 0f else 1f)
                scope.launch {
                    // snapTo suspends, so each update runs in the remembered scope and is clamped
                    // to 0..1.
                    progress().snapTo(newProgress.coerceIn(0f, 1f))
                }
            }
        )
    }
}

/**
 * The 300 ms tween is used when a released panel snaps open or shut.
 */
fun defaultTweenSpec(): TweenSpec<Float> {
    return tween(
        durationMillis = 300
    )
}
