/*
 * Lays out a draggable bottom sheet and routes nested scrolls and flings between its content and
 * the sheet. UULACustomBottomSheet fills the parent, places the sheet through a remembered
 * SheetPlacementMeasure, and reads the resulting constraints as maxHeight. StandardBottomSheet
 * turns the sheet's anchored-draggable offset into a visible height and draws the header and
 * content inside a Surface. Its nested scroll connection first offers each event to an optional
 * extra connection, then lets the sheet consume what remains, so dragging inside scrolling content
 * also moves the sheet.
 */
package com.prinelix.android.ui.common.widjets.bottomSheet.custom.presentation

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp

import com.prinelix.android.arch.utils.ext.observeUulaOffset
import com.prinelix.android.arch.utils.ext.pxToDp
import com.prinelix.android.ui.common.widjets.bottomSheet.sheetBackgroundColor
import com.prinelix.android.ui.common.widjets.bottomSheet.custom.domain.dto.UULASheetState

import kotlinx.coroutines.launch

/**
 * peekHeight is converted to pixels with the current density. The placement policy is remembered
 * per state and pixel value, so it is rebuilt only when either changes. BoxWithConstraints exposes
 * maxHeight from the constraints that the placement measure passes down to the inner sheet.
 */
@Composable
fun UULACustomBottomSheet(
    state: UULASheetState,
    content: @Composable ColumnScope.() -> Unit,
    modifier: Modifier,
    peekHeight: Dp,
    fullHeight: Dp,
    shape: RoundedCornerShape,
    containerColor: Color = sheetBackgroundColor,
    contentColor: Color = contentColorFor(containerColor),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    header: (@Composable () -> Unit)? = null,
    draggable: Boolean = true,
    nestedScrollEnabled: Boolean = true,
    additionalNestedScroll: () -> NestedScrollConnection? = { null }
) {
    val density = LocalDensity.current
    val peekPx = with(density) { peekHeight.toPx() }

    val placementMeasure = remember(state, peekPx) { SheetPlacementMeasure(state, peekPx) }

    Box(modifier.fillMaxSize()) {
        BoxWithConstraints(modifier = Modifier.layout(placementMeasure)) {
            StandardBottomSheet(
                state = state,
                peekHeight = peekHeight,
                fullHeight = fullHeight,
                maxHeight = maxHeight,
                shape = shape,
                containerColor = containerColor,
                contentColor = contentColor,
                tonalElevation = tonalElevation,
                shadowElevation = shadowElevation,
                draggable = draggable,
                header = header,
                nestedScrollEnabled = nestedScrollEnabled,
                additionalNestedScroll = additionalNestedScroll,
                content = content
            )
        }
    }
}

/**
 * The nested scroll connection is attached only when draggable and nestedScrollEnabled are both
 * true. Otherwise, drags are handled only by anchoredDraggable on the Surface, and only when
 * draggable is true.
 */
@Composable
fun StandardBottomSheet(
    state: UULASheetState,
    peekHeight: Dp,
    fullHeight: Dp,
    maxHeight: Dp,
    draggable: Boolean,
    nestedScrollEnabled: Boolean,
    shape: RoundedCornerShape,
    containerColor: Color,
    contentColor: Color,
    tonalElevation: Dp,
    shadowElevation: Dp,
    additionalNestedScroll: () -> NestedScrollConnection?,
    header: (@Composable () -> Unit)?,
    content: @Composable ColumnScope.() -> Unit
) {
    val scope = rememberCoroutineScope()
    val orientation = Orientation.Vertical
    val nestedScroll = if(nestedScrollEnabled && draggable) {
        // The connection is remembered per draggableState only, so the scope and lambdas captured
        // here come from the first composition with that state. additionalNestedScroll is still
        // invoked on every event, so it can return a different connection over time.
        val connection = remember(state.draggableState) {
            state.consumeSwipeWithinBottomSheetBoundsNestedScrollConnection(
                orientation = orientation,
                onFling = { velocity ->
                    scope.launch { state.draggableState.settle(velocity) }
                },
                additionalNestedScrollConnection = additionalNestedScroll
            )
        }
        Modifier.nestedScroll(connection)
    }else{
        Modifier
    }

    // The starting height matches the initial sheet value before any offset is observed. It is
    // nothing when hidden, peekHeight when partially expanded, and the whole available height when
    // expanded.
    val visibleHeight = remember {
        mutableStateOf(
            when (state.initialValue) {
                SheetValue.Hidden -> 0.dp
                SheetValue.PartiallyExpanded -> peekHeight
                SheetValue.Expanded -> maxHeight
            }
        )
    }

    // The visible height follows the sheet offset, measured from the bottom of the available space.
    state.observeUulaOffset(maxHeight) { currentOffsetDp ->
        val calculatedHeight = (maxHeight - currentOffsetDp.pxToDp().dp).coerceAtLeast(0.dp)
        // With maxHeight 600.dp and an offset of 450.dp, the sheet shows 150.dp. An offset beyond
        // maxHeight yields 0.dp rather than a negative height.
        visibleHeight.value = calculatedHeight
    }

    // heightIn comes before height, so the fixed visible height is clamped to fullHeight. For
    // example, with fullHeight 500.dp and visibleHeight 550.dp, the Surface is 500.dp tall.
    val modifier = Modifier
        .heightIn(max = fullHeight)
        .fillMaxWidth()
        .height(visibleHeight.value)
        .then(nestedScroll)
        .anchoredDraggable(
            state = state.draggableState,
            orientation = orientation,
            enabled = draggable
        )
    Surface(
        modifier = modifier,
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        tonalElevation = tonalElevation,
        shadowElevation = shadowElevation
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The optional header is centered horizontally above the content. Without one, the
            // content starts at the top of the Surface.
            header?.let {
                Box(
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                ){
                    it()
                }
            }
            content()
        }
    }
}

/**
 * Nested scroll connection that first lets [additionalNestedScrollConnection] consume scrolls and flings,
 * then drives the sheet's draggable state with whatever is left.
 */
fun UULASheetState.consumeSwipeWithinBottomSheetBoundsNestedScrollConnection(
    orientation: Orientation,
    onFling: (velocity: Float) -> Unit,
    additionalNestedScrollConnection: () -> NestedScrollConnection?
): NestedScrollConnection = object : NestedScrollConnection {
    // The extra connection wins whenever it consumes anything non-zero, even partially, and the
    // sheet then gets nothing from this event. Otherwise, only negative user-input deltas go to
    // the sheet before the child scrolls, so the sheet expands first. dispatchRawDelta consumes
    // only what fits within the anchors, and the rest reaches the child.
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val additionalConsumed = additionalNestedScrollConnection()?.onPreScroll(available, source)
        if (additionalConsumed != null && additionalConsumed != Offset.Zero) {
            return additionalConsumed
        }
        val delta = available.toFloat()
        return if (delta < 0 && source == NestedScrollSource.UserInput) {
            draggableState.dispatchRawDelta(delta).toOffset()
        } else {
            Offset.Zero
        }
    }

    // After the child has scrolled, leftover user-input delta in either direction moves the sheet.
    // For example, a downward drag on a list already at its top collapses the sheet. Deltas from
    // other sources are ignored here, leaving flings to the fling callbacks.
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val additionalConsumed = additionalNestedScrollConnection()?.onPostScroll(consumed, available, source)
        if (additionalConsumed != null && additionalConsumed != Offset.Zero) {
            return additionalConsumed
        }
        return if (source == NestedScrollSource.UserInput) {
            draggableState.dispatchRawDelta(available.toFloat()).toOffset()
        } else {
            Offset.Zero
        }
    }

    // A negative fling while the offset is above the smallest anchor, meaning the sheet is not at
    // its most expanded position, settles the sheet with that velocity. The whole velocity is
    // claimed, so the child does not fling. Positive flings, or a sheet already at the smallest
    // anchor, pass through to the child.
    override suspend fun onPreFling(available: Velocity): Velocity {
        val additionalConsumed = additionalNestedScrollConnection()?.onPreFling(available)
        if (additionalConsumed != null && additionalConsumed != Velocity.Zero) {
            return additionalConsumed
        }
        val toFling = available.toFloat()
        val currentOffset = draggableState.requireOffset()
        val minAnchor = draggableState.anchors.minPosition()
        return if (toFling < 0 && currentOffset > minAnchor) {
            onFling(toFling)
            available
        } else {
            Velocity.Zero
        }
    }

    // Whatever velocity the child left, including zero, is handed to onFling and reported as
    // consumed. Every gesture that reaches this point therefore ends with the sheet settling on an
    // anchor. onFling only launches the settle, so this returns without waiting for the animation.
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val additionalConsumed = additionalNestedScrollConnection()?.onPostFling(consumed, available)
        if (additionalConsumed != null && additionalConsumed != Velocity.Zero) {
            return additionalConsumed
        }
        onFling(available.toFloat())
        return available
    }

    // Maps a scalar delta back onto the configured axis, leaving the other component zero. With
    // Orientation.Vertical, -12f becomes Offset(0f, -12f).
    private fun Float.toOffset(): Offset = Offset(
        x = if (orientation == Orientation.Horizontal) this else 0f,
        y = if (orientation == Orientation.Vertical) this else 0f
    )

    // Reads only the component on the sheet's axis, so a diagonal drag moves a vertical sheet only
    // by its y part.
    private fun Offset.toFloat(): Float = if (orientation == Orientation.Horizontal) x else y

    // Applies the same axis selection to fling velocities.
    @JvmName("velocityToFloat")
    private fun Velocity.toFloat(): Float = if (orientation == Orientation.Horizontal) x else y
}
