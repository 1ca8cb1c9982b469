/*
 * Turns drag gestures into edits of a shared crop rect. The press point picks a corner or the
 * whole rect, and each drag step then resizes or moves that rect. The grabbed part is stored in a
 * second state that is cleared when the drag ends, so onDrag only acts during a drag that grabbed
 * something. Every update keeps the rect inside bounds, and no side gets shorter than minSize.
 */
package com.prinelix.android.ui.screens.imageCrop.base.presentation.components

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Both states belong to the caller, which reads rectState to draw and report the crop. The bounds
 * and minSize stay fixed for the life of one instance.
 */
class DragModifierHandler(
    private val rectState: MutableState<Rect>,
    private val cornerState: MutableState<Corner?>,
    private val handleRadius: Float,
    private val bounds: Rect,
    private val minSize: Float,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            onDragStart = { offset ->
                val current = rectState.value
                // A press near a corner grabs that corner, a press inside the rect moves the whole rect
                cornerState.value = when {
                    (offset - current.topLeft).getDistance() <= handleRadius -> Corner.TopLeft
                    (offset - current.topRight).getDistance() <= handleRadius -> Corner.TopRight
                    (offset - current.bottomLeft).getDistance() <= handleRadius -> Corner.BottomLeft
                    (offset - current.bottomRight).getDistance() <= handleRadius -> Corner.BottomRight
                    // The whole rect is checked only after all four corners, so a press near a
                    // corner inside the rect still resizes it. A press outside the rect and beyond
                    // every handle radius yields null, and onDrag then returns without consuming
                    // the event.
                    current.contains(offset) -> Corner.Center
                    else -> null
                }
            },
            onDragEnd = { cornerState.value = null },
            onDrag = { change, dragAmount ->
                val corner = cornerState.value ?: return@detectDragGestures
                change.consume()
                val current = rectState.value
                // Corners resize within the bounds without going below the minimum size
                rectState.value = when (corner) {
                    // Left is capped at right - minSize before it is floored at bounds.left, so
                    // the bound wins if both limits cannot hold. For example, with left 100, right
                    // 200, minSize 48 and a step of +80, left becomes 180 and is capped to 152,
                    // which leaves a width of 48.
                    Corner.TopLeft -> current.copy(
                        left = (current.left + dragAmount.x)
                            .coerceAtMost(current.right - minSize)
                            .coerceAtLeast(bounds.left),
                        top = (current.top + dragAmount.y)
                            .coerceAtMost(current.bottom - minSize)
                            .coerceAtLeast(bounds.top),
                    )
                    Corner.TopRight -> current.copy(
                        right = (current.right + dragAmount.x)
                            .coerceAtLeast(current.left + minSize)
                            .coerceAtMost(bounds.right),
                        top = (current.top + dragAmount.y)
                            .coerceAtMost(current.bottom - minSize)
                            .coerceAtLeast(bounds.top),
                    )
                    Corner.BottomLeft -> current.copy(
                        left = (current.left + dragAmount.x)
                            .coerceAtMost(current.right - minSize)
                            .coerceAtLeast(bounds.left),
                        bottom = (current.bottom + dragAmount.y)
                            .coerceAtLeast(current.top + minSize)
                            .coerceAtMost(bounds.bottom),
                    )
                    Corner.BottomRight -> current.copy(
                        right = (current.right + dragAmount.x)
                            .coerceAtLeast(current.left + minSize)
                            .coerceAtMost(bounds.right),
                        bottom = (current.bottom + dragAmount.y)
                            .coerceAtLeast(current.top + minSize)
                            .coerceAtMost(bounds.bottom),
                    )
                    // A move clamps the step itself rather than each edge, so width and height
                    // never change. For example, with left 50, bounds.left 0 and a step of -80, dx
                    // is -50 and the rect stops flush with the left bound.
                    Corner.Center -> {
                        val dx = dragAmount.x
                            .coerceAtLeast(bounds.left - current.left)
                            .coerceAtMost(bounds.right - current.right)
                        val dy = dragAmount.y
                            .coerceAtLeast(bounds.top - current.top)
                            .coerceAtMost(bounds.bottom - current.bottom)
                        current.translate(dx, dy)
                    }
                }
            },
        )
    }
}
