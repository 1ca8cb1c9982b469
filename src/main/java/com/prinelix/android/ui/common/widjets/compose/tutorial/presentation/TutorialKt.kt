/*
 * Draws a full-screen dimming scrim with rounded holes over the tutorial targets and, once the
 * fade-in has settled, a tooltip anchored to the target's window bounds. Tutorial decides
 * visibility from whether the target has a positive area. It keeps the last visible state so the
 * scrim can fade out with its holes intact. A down on a hole calls onTargetClick, and a down
 * anywhere else calls onScrimClick. drawScrim clips the target path out of a filled rectangle, and
 * showTooltip hands the bounds and the tooltip state to TutorialTooltip.
 */
package com.prinelix.android.ui.common.widjets.compose.tutorial.presentation

import android.view.MotionEvent

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.prinelix.android.arch.utils.ext.dpToPx
import com.prinelix.android.arch.utils.ext.dpToPxApp
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.isLtr
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.dialogs.tooltip.compose.AnchorEdge
import com.prinelix.android.ui.dialogs.tooltip.compose.EdgePosition

import kotlin.math.roundToInt

import kotlinx.collections.immutable.ImmutableList

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun Tutorial(
    state: TutorialState?,
    tooltip: AnchorEdge = AnchorEdge.Top,
    visible: Boolean = true,
    onScrimClick: () -> Unit = {},
    onTargetClick: (() -> Unit)? = null,
    onDismiss: () -> Unit = {}
) {
    val screenWidthPx = LocalConfiguration.current.screenWidthDp.dpToPx(currentContext())
    val targetCoordinate = state?.target?.targetInWindow
    val isRtl = !isLtr()

    // Recomputed only when state changes; with no usable target or bounds the default applies.
    val edgePosition = remember(state) {
        if (state == null || state.target.isEmpty() || targetCoordinate == null) {
            return@remember EdgePosition()
        }

        // Targets near the screen centre keep the default position; otherwise the arrow is
        // biased toward the side of the screen the target is on.
        val alignStart = 170.dpToPxApp()
        val xPos = targetCoordinate.center.x.roundToInt()
        val offset = 16.dp - tooltipRadius.value
        val offsetRtl = -offset
        val horizontalPadding = 32.dpToPxApp()
        // Bias grows with target width: a target 200 dp wide gives (100 − 32) / (309 − 64) ≈ 0.28.
        val biasAmount =
            ((targetCoordinate.width / 2f) - horizontalPadding) / (309.dpToPxApp() - horizontalPadding * 2)
        val bias = biasAmount

        if (xPos in alignStart..(screenWidthPx - alignStart)) {
            EdgePosition()
        } else if ((xPos < alignStart) xor isRtl) {
            EdgePosition(bias, offset)
        } else {
            EdgePosition(1.0f - bias, offsetRtl)
        }
    }

    // Keeps the last shown state so the scrim can still be drawn while it fades out
    val tutorialState = remember { mutableStateOf(state) }
    // False for a null state, since null == false is false, and for targets with no positive area.
    val isTargetVisible = state?.target?.isEmpty() == false
    if (isTargetVisible) {
        // Updated only while visible, so during fade-out the scrim keeps the holes of the last
        // shown target.
        tutorialState.value = state
    }

    // Hit-testing uses the incoming state's targets, not the kept ones; with null targets nothing
    // counts as touched.
    val targets = state?.target?.targetsInRoot
    AnimatedVisibility(
        visible = isTargetVisible,
        modifier = Modifier
            .fillMaxSize()
            .zIndex(1F)
            .pointerInteropFilter { event ->
                val isTargetTouched = targets?.any { it.contains(Offset(event.x, event.y)) } == true
                // Callbacks fire only on the initial down, while the return value decides
                // consumption for every event.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (isTargetTouched) {
                        onTargetClick?.invoke()
                    } else {
                        onScrimClick()
                    }
                }
                // Touches outside the targets are consumed by the scrim
                visible && !isTargetTouched
            },
        enter = fadeIn(animationSpec = tween(durationMillis = 300)),
        exit = fadeOut(animationSpec = tween(durationMillis = 300)),
    ) {
        tutorialState.value?.let {
            // Starts false so the tooltip waits until the enter fade has settled.
            val isTooltipShown = remember { mutableStateOf(false) }

            Box(modifier = Modifier.fillMaxSize()) {
                //Draw Scrim on top of all content
                drawScrim(targets = it.target.targetsInRoot)
                // Reads the live state, not the kept one, so the tooltip is removed at once when
                // the state loses its tooltip or bounds.
                if (isTooltipShown.value && state != null && state.target.targetInWindow != null && state.tooltip != null) {
                    showTooltip(
                        state = state,
                        anchorEdge = tooltip,
                        edgePosition = edgePosition,
                        onDismiss = onDismiss,
                    )
                }
            }

            // Once the fade has settled, show the tooltip only while visible and drop the kept state when hidden
            if (transition.currentState == transition.targetState) {
                isTooltipShown.value = isTargetVisible
                if (!isTargetVisible) {
                    // Replaces the kept state with the current one, which may be null and so end
                    // this content.
                    tutorialState.value = state
                }
            }
        }
    }
}

@Composable
private fun drawScrim(targets: ImmutableList<RoundRect>) {
    val color = Colors.UtilityOpacityDarken08.value
    Canvas(modifier = Modifier.fillMaxSize()) {
        // Cut the targets out of the scrim
        val holes = Path().apply {
            // All targets share one path; overlapping holes stay cut out, and an empty list leaves
            // the whole screen tinted.
            targets.forEach { addRoundRect(it) }
        }
        clipPath(holes, clipOp = ClipOp.Difference) {
            drawRect(color = color)
        }
    }
}

@Composable
private fun showTooltip(
    state: TutorialState,
    anchorEdge: AnchorEdge,
    edgePosition: EdgePosition,
    onDismiss: () -> Unit,
) {
    val coordinate = state.target.targetInWindow
    if (coordinate != null && state.tooltip != null) {
        TutorialTooltip(
            coordinate,
            state.tooltip,
            anchorEdge,
            edgePosition,
            onDismiss,
        )
    }
}
