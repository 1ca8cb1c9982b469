/*
 * Draws a dimmed overlay that leaves a crop rect clear and, when enabled, lets the user drag its
 * corners or body through DragModifierHandler. The rect lives in rectInViewState, which is
 * reseeded on each size change from rect, or from the full view size when rect is null. Every
 * recomposition reports that rect to onRectChange, and the Canvas draws from the same state.
 */
package com.prinelix.android.ui.screens.imageCrop.base.presentation.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R

@Composable
fun CropOverlay(
    modifier: Modifier,
    rect: Rect?,
    enabled: Boolean,
    onRectChange: (Rect) -> Unit,
) {
    // Sizes are given in dp and converted to pixels, so the touch radius, minimum crop and icon
    // size stay the same across densities. For example, at density 3, minSize is 144 px.
    val density = LocalDensity.current
    val minSize = with(density) { 48.dp.toPx() }
    val stroke = with(density) { 4.dp.toPx() }
    val touchSlop = with(density) { 32.dp.toPx() }
    val arrowSize = with(density) { 30.dp.toPx() }

    val arrowIcon = rememberVectorPainter(ImageVector.vectorResource(id = R.drawable.ic_arrow_clockwise))

    // These are the fallback bounds while rect is null. onSizeChanged fills them with the full
    // view size.
    var previousRect by remember { mutableStateOf(Rect.Zero) }
    val rectInViewState = remember { mutableStateOf(Rect.Zero) }
    val activeCornerState = remember { mutableStateOf<Corner?>(null) }

    // This value is the drag bounds, and the crop is seeded the same way. It is passed through inflate
    // with the negated stroke width.
    val effectiveRect = (rect ?: previousRect).inflate(-stroke)

    // This runs on every recomposition. Because rectInViewState is read here, each drag update
    // recomposes the overlay and reports the new rect right away.
    onRectChange(rectInViewState.value)

    Box(
        modifier = modifier
            .systemGestureExclusion()
            .run {
                if (enabled)
                    // The handler is keyed on effectiveRect, so the gesture loop restarts with the
                    // new bounds whenever they change. When the overlay is disabled, no pointer
                    // input is added.
                    pointerInput(
                        effectiveRect,
                        DragModifierHandler(
                            rectState = rectInViewState,
                            cornerState = activeCornerState,
                            handleRadius = touchSlop,
                            bounds = effectiveRect,
                            minSize = minSize,
                        )
                    )
                else this
            }
            .onSizeChanged { size ->
                if (rect == null) {
                    previousRect = Rect(0f, 0f, size.width.toFloat(), size.height.toFloat())
                }
                val seedRect = (rect ?: previousRect).inflate(-stroke)
                // The crop is seeded only when both sides reach minSize. For example, with minSize
                // 144 px, a rect 120 px tall leaves the previous crop unchanged.
                if (seedRect.width >= minSize && seedRect.height >= minSize) {
                    rectInViewState.value = seedRect
                }
            },
        contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            val cropRect = rectInViewState.value
            val dimColor = Color.Black.copy(alpha = 0.7f)

            // Dim everything outside the crop rect
            drawRect(
                color = dimColor,
                topLeft = Offset.Zero,
                size = Size(size.width, cropRect.top)
            )
            drawRect(
                color = dimColor,
                topLeft = Offset(0f, cropRect.bottom),
                size = Size(size.width, size.height - cropRect.bottom)
            )
            // The side bands cover only the crop's height, between the full-width top and bottom
            // bands, so no area is dimmed twice at 0.7 alpha.
            drawRect(
                color = dimColor,
                topLeft = Offset(0f, cropRect.top),
                size = Size(cropRect.left, cropRect.height)
            )
            drawRect(
                color = dimColor,
                topLeft = Offset(cropRect.right, cropRect.top),
                size = Size(size.width - cropRect.right, cropRect.height)
            )

            if (enabled) {
                // Every corner shares one icon. The top-right corner draws it unrotated, and the
                // others turn it in quarter steps around their own corner.
                drawHandle(
                    painter = arrowIcon,
                    size = arrowSize,
                    x = cropRect.topRight.x,
                    y = cropRect.topRight.y,
                    degrees = 0.0f
                )
                drawHandle(
                    painter = arrowIcon,
                    size = arrowSize,
                    x = cropRect.topLeft.x,
                    y = cropRect.topLeft.y,
                    degrees = 270.0f
                )
                drawHandle(
                    painter = arrowIcon,
                    size = arrowSize,
                    x = cropRect.bottomLeft.x,
                    y = cropRect.bottomLeft.y,
                    degrees = 180.0f
                )
                drawHandle(
                    painter = arrowIcon,
                    size = arrowSize,
                    x = cropRect.bottomRight.x,
                    y = cropRect.bottomRight.y,
                    degrees = 90.0f
                )
            }
        }
    }
}

// Draws the handle icon at (x, y), rotated around that point
fun DrawScope.drawHandle(
    painter: VectorPainter,
    size: Float,
    x: Float,
    y: Float,
    degrees: Float
) {
    // The rotation pivots on the corner, and the translation applies in the rotated frame, so the
    // painter's origin lands 5 px back from (x, y) along both rotated axes. At 0 degrees the icon
    // spans x - 5 to x - 5 + size across and y - 5 to y - 5 + size down.
    withTransform({
        rotate(degrees = degrees, pivot = Offset(x, y))
        translate(left = x - 5f, top = y - 5f)
    }) {
        with(painter) {
            draw(size = Size(size, size))
        }
    }
}
