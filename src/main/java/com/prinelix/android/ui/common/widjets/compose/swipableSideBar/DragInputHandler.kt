/*
 * Turns a horizontal drag into a width fraction for the side bar and records the drag for
 * velocity. The caller shares the enable flag, moved flag and running offset through Ref holders,
 * so they stay in step with its own gesture code; each call updates them in place.
 */
package com.prinelix.android.ui.common.widjets.compose.swipableSideBar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DragInputHandler(
    private val hasDragEnabled: Ref.BooleanRef,
    private val hasMoved: Ref.BooleanRef,
    private val reverseDirection: Boolean,
    private val offset: Ref.FloatRef,
    private val pointerScope: PointerInputScope,
    private val coroutineScope: CoroutineScope,
    private val velocityTracker: VelocityTracker,
    val onDragDelta: () -> Animatable<Float, AnimationVector1D>,
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        // When dragging is disabled the call changes nothing: no flag, offset, animation or
        // velocity sample.
        if (!hasDragEnabled.element) return

        hasMoved.element = true
        // Reverse direction adds the drag amount and normal direction subtracts it, so both map
        // onto the same offset-from-edge.
        when (reverseDirection) {
            true -> offset.element += dragAmount
            false -> offset.element -= dragAmount
        }

        // Fraction is the share of the width still uncovered, e.g. width 1000 and offset 250 give
        // (1000 - 250) / 1000 = 0.75.
        val fraction = (pointerScope.size.width - offset.element) / pointerScope.size.width
        coroutineScope.launch { onDragDelta().snapTo(fraction) }

        // The tracker is fed the accumulated offset, not the raw pointer position.
        velocityTracker.addPosition(change.uptimeMillis, Offset(offset.element, 0f))
    }
}
