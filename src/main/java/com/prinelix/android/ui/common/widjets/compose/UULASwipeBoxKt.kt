/*
 * Provides a box whose content can be dragged sideways between a Shown anchor at offset zero and a
 * HidedEnd anchor at a negative offset. UULASwipeBox rebuilds the anchors each time the outer box is
 * remeasured and hands the shared AnchoredDraggableState to SwipeBoxContent. SwipeBoxContent moves
 * the content by that state's offset and turns the horizontal drag into state changes.
 * rememberAnchoredDraggableState builds the default state, starting at Shown with fixed anchors
 * until the remeasure callback replaces them.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.animation.core.tween
import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.prinelix.android.arch.utils.isRtl
import kotlin.math.roundToInt

@Composable
fun SwipeBoxContent(
    modifier: Modifier,
    state: AnchoredDraggableState<DragAnchors>,
    alignment: Alignment,
    content: @Composable BoxScope.() -> Unit,
) {
    // Clipping the outer box keeps content that is dragged past its bounds from being drawn
    // outside it.
    Box(modifier = modifier.clip(RectangleShape), contentAlignment = Alignment.TopCenter) {
        // The offset is read inside the offset lambda, so drags move the content without
        // recomposing it; dragging is turned off whenever isRtl() is true.
        Box(
            Modifier
                .align(alignment)
                .offset { IntOffset(state.requireOffset().roundToInt(), 0) }
                .anchoredDraggable(state, Orientation.Horizontal, enabled = !isRtl()),
            contentAlignment = Alignment.TopCenter
        ) {
            content()
        }
    }
}

@Composable
fun UULASwipeBox(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onSettled: () -> Unit = {},
    state: AnchoredDraggableState<DragAnchors> = rememberAnchoredDraggableState(
        onSettled = onSettled
    ),
    alignment: Alignment = Alignment.Center,
    content: @Composable () -> Unit,
) {
    SwipeBoxContent(
        modifier = modifier.onSizeChanged { // hidden anchor follows the measured height and exists only while enabled
            state.updateAnchors(
                DraggableAnchors {
                    DragAnchors.Shown at 0f
                    // With a measured height of 300 px, Hidden sits at -300f; when disabled only
                    // Shown exists, so the content cannot leave zero.
                    if (enabled) DragAnchors.HidedEnd at 0f - it.height
                }
            )
        },
        content = { content() },
        state = state,
        alignment = alignment
    )
}

@Composable
fun rememberAnchoredDraggableState(
    key: String? = null, onSettled: () -> Unit = {}
): AnchoredDraggableState<DragAnchors> {
    val density = LocalDensity.current
    // The state is rebuilt only when key changes, so later onSettled or density values are not
    // picked up.
    return remember(key) {
        val anchors = DraggableAnchors {
            DragAnchors.Shown at 0f
            // At density 2.0 this places Hidden at -200 px.
            DragAnchors.HidedEnd at with(density) { -100.dp.toPx() }
        }
        // A drag settles on the next anchor past 20% of the gap (40 px of 200) or above 100 dp/s;
        // onSettled runs whenever a change is confirmed, and every change is accepted.
        AnchoredDraggableState(
            initialValue = DragAnchors.Shown,
            anchors = anchors,
            positionalThreshold = { (it * 0.2f) },
            velocityThreshold = { with(density) { 100.dp.toPx() } },
            snapAnimationSpec = tween(),
            confirmValueChange = { onSettled.invoke(); true },
            decayAnimationSpec = splineBasedDecay(density),
        )
    }
}
