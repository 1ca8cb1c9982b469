/*
 * Shows one image full screen over a dimmed backdrop, with pinch-zoom, drag-pan and a close
 * button. A pointer loop turns each move event into a snapped scale and offset, held in two
 * remembered Animatables. Each release becomes an animated offset correction computed by
 * dampOverscroll. The image reads both Animatables in its graphics layer, so every change redraws
 * it pivoting on its top-left corner.
 */
package com.prinelix.android.ui.dialogs.imageViewer.presentation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageCompose
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonIcon
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.spacingDefault
import com.prinelix.android.ui.dialogs.imageViewer.domain.dto.ImageViewerDialogArgs
import kotlin.math.min
import kotlinx.coroutines.launch
import com.prinelix.android.R

/**
 * With null args or a null URL the image receives null image data, while the close button still
 * calls onCloseCLicked.
 */
@Composable
internal fun ImageViewerCompose(
    args: ImageViewerDialogArgs?,
    onCloseCLicked: () -> Unit
) {
    // Clamped to 0.6..8 on every move and never reset on release, so the image can stay smaller
    // than its fitted size.
    val scale = remember { Animatable(1f) }
    // Pixel translation of the image's top-left corner, which the release correction treats as the
    // near edge on each axis.
    val offsetAnimatable = remember {
        Animatable(Offset(0f, 0f), Offset.VectorConverter)
    }
    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .clip(RectangleShape)
            .fillMaxSize()
            .background(Colors.UtilityOpacityDarken08.value, RectangleShape)
            .pointerInput(Unit) {
                awaitPointerEventScope {
                    // pointerInput keyed on Unit keeps this loop alive for the composable's
                    // lifetime instead of restarting it on recomposition.
                    while (true) {
                        val event: PointerEvent = awaitPointerEvent(
                            pass = PointerEventPass.Main
                        )

                        val pointer = event.changes.firstOrNull()
                        if (pointer != null) {

                            // Move zooms and pans; release settles the offset back inside the bounds
                            if (event.type == PointerEventType.Move) {
                                val pan = event.calculatePan()
                                val targetOffset = Offset(
                                    x = offsetAnimatable.value.x + pan.x,
                                    y = offsetAnimatable.value.y + pan.y,
                                )

                                // Zoom is read from the captured event inside the coroutine, so a
                                // factor of 1.5 at scale 6 gives 9, which is clamped to 8.
                                scope.launch {
                                    val targetScale = (scale.value * event.calculateZoom()).coerceIn(0.6f, 8f)
                                    scale.snapTo(targetScale)
                                    offsetAnimatable.snapTo(targetOffset)
                                }
                            } else if (event.type == PointerEventType.Release) {
                                // The box size stands in for the image's unscaled extent. At scale
                                // 2 in a 1000-pixel-wide box, the image is taken to span 2000
                                // pixels.
                                val maxX = size.width.toFloat()
                                val maxY = size.height.toFloat()

                                val targetX =
                                    dampOverscroll(offsetAnimatable.value.x, maxX * scale.value, maxX)
                                val targetY =
                                    dampOverscroll(offsetAnimatable.value.y, maxY * scale.value, maxY)

                                // A later move's snapTo cancels this animation.
                                scope.launch {
                                    offsetAnimatable.animateTo(Offset(targetX, targetY))
                                }
                            }
                        }
                    }
                }
            },
    ) {
        loadImageCompose(
            data = args?.imageUrl?.let { ImageData.ImageUrl(it) },
            modifier = Modifier
                .align(Alignment.Center)
                .graphicsLayer(
                    scaleX = scale.value,
                    scaleY = scale.value,
                    translationX = offsetAnimatable.value.x,
                    translationY = offsetAnimatable.value.y,
                    transformOrigin = TransformOrigin(0f, 0f)
                )
                .testTag("image"),
            contentScale = ContentScale.Crop,
        )
        // Declared after the image so it draws on top, in the top-end corner.
        buttonIcon(
            iconRes = R.drawable.ic_close,
            color = Colors.VectorBasicMain,
            contentDescription = "Close icon",
            modifier = Modifier
                .padding(spacingDefault)
                .align(Alignment.TopEnd)
                .clickableWithoutRipple { onCloseCLicked() }
                .testTag("close_icon")
        )
    }
}

// Shifts the offset to close a gap at either edge without opening one at the other.
private fun dampOverscroll(current: Float, size: Float, limit: Float): Float {
    // Far edge position; with current -300, size 1200 and limit 1000 it is 900.
    val newPos = current + size
    // The far edge sits inside the box, leaving a gap on that side.
    val isShort = newPos < limit
    // The near edge sits inside the box, leaving a gap on its side.
    val isPositive = current > 0f
    return when {
        // With only a near gap, the offset moves back by the overhang or the gap, whichever is
        // smaller. For current 400, size 700 and limit 1000, the overhang is 100, so the result is
        // 300 and the far edge ends flush.
        isPositive && !isShort -> current - min(newPos - limit, current)
        // With only a far gap, the offset moves forward: the example above gives min(100, 300) +
        // -300 = -200. When both gaps exist, or neither does, the offset is left unchanged.
        isShort && !isPositive -> min(limit - newPos, -current) + current
        else -> current
    }
}
