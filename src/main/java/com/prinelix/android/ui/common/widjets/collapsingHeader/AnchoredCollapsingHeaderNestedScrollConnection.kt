/*
 * Routes nested scroll deltas into the header's anchored draggable state, so the header collapses
 * before the child scrolls up and expands after the child has scrolled down as far as it can. At
 * the end of a fling it settles the header to an anchor. The enabled flag switches all three
 * callbacks off so they consume nothing.
 */
package com.prinelix.android.ui.common.widjets.collapsingHeader

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnchoredCollapsingHeaderNestedScrollConnection(
    val state: AnchoredCollapsingHeaderState,
    val coroutineScope: CoroutineScope,
    var enabled: Boolean
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // A negative y means the content is moving up; only that case goes to the header before
        // the child.
        if (!enabled || available.y >= 0) return Offset.Zero

        val oldOffset = state.draggableState.offset

        // A NaN offset means the anchors have not been set yet, so nothing is consumed.
        return if (oldOffset.isNaN()) {
            Offset.Zero
        } else {
            val newOffset = oldOffset + available.y
            // The state keeps the offset within its anchors, so the consumed amount is the offset
            // difference measured afterwards. For example, from -100 with Collapsed at -200, an
            // available -150 consumes -100 and the child gets -50.
            state.draggableState.dispatchRawDelta(newOffset - oldOffset)
            val consumed = state.draggableState.offset - oldOffset

            Offset(x = 0f, y = consumed)
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // Only downward leftover scroll that the child did not use goes to the header, which pulls
        // it back toward Expanded.
        if (!enabled || available.y <= 0) return Offset.Zero

        val oldOffset = state.draggableState.offset

        return if (oldOffset.isNaN()) {
            Offset.Zero
        } else {
            val newOffset = oldOffset + available.y
            state.draggableState.dispatchRawDelta(newOffset - oldOffset)
            val consumedDelta = state.draggableState.offset - oldOffset

            Offset(x = 0f, y = consumedDelta)
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (!enabled) return Velocity.Zero

        // The settle runs in the connection's scope and is not awaited. Returning all of the
        // available velocity tells the caller that the whole fling was consumed.
        coroutineScope.launch {
            if (!state.draggableState.offset.isNaN()) {
                state.draggableState.settle(available.y)
            }
        }

        return available
    }
}
