/*
 * Holds the collapsing header's anchored draggable state and derives the read values from it: the
 * current anchor, the offset, and a 0 to 1 expand fraction. The anchors themselves are set
 * elsewhere. Getters read the draggable state when called, so declaring it after them is harmless.
 */
package com.prinelix.android.ui.common.widjets.collapsingHeader

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

@Stable
class AnchoredCollapsingHeaderState(
    initialValue: HeaderState,
    val density: Density
) {
    /**
     * While useOverriddenOffset is true, offset and expandFraction use overriddenOffset in place
     * of the drag offset.
     */
    var overriddenOffset = 0f
    var useOverriddenOffset = false

    val currentState: HeaderState get() = draggableState.currentValue
    val offset: Float get() = if (useOverriddenOffset) overriddenOffset else draggableState.offset
    /**
     * Maps the offset linearly from Collapsed (0) to Expanded (1) and clamps it. With Expanded at
     * 0, Collapsed at -300 and an offset of -75, the result is 225 / 300 = 0.75. A NaN offset,
     * missing anchors or equal anchors fall back to 1 or 0 depending on the current value.
     */
    val expandFraction: Float get() {
        val currentOffset = offset
        if (currentOffset.isNaN()) return if (currentState == HeaderState.Expanded) 1f else 0f

        val expandedAnchorValue = draggableState.anchors.positionOf(HeaderState.Expanded)
        val collapsedAnchorValue = draggableState.anchors.positionOf(HeaderState.Collapsed)

        if (expandedAnchorValue == collapsedAnchorValue) return if (currentState == HeaderState.Expanded) 1f else 0f
        if (expandedAnchorValue.isNaN() || collapsedAnchorValue.isNaN()) return if (currentState == HeaderState.Expanded) 1f else 0f

        val expandFraction = (currentOffset - collapsedAnchorValue) / (expandedAnchorValue - collapsedAnchorValue)
        return expandFraction.coerceIn(0f, 1f)
    }

    /**
     * A release snaps to the next anchor once it passes half the distance, or when it moves faster
     * than 125 dp per second. Snaps animate over 300 ms.
     */
    val draggableState = AnchoredDraggableState(
        initialValue = initialValue,
        positionalThreshold = { distance -> distance * 0.5f },
        velocityThreshold = { with(density) { 125.dp.toPx() } },
        snapAnimationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
        decayAnimationSpec = splineBasedDecay(density),
    )
}
