/*
 * The swipeable memo card of the memo cards screen. The card follows the manual swipe state while
 * the user drags it, and the automatic one while a button tap moves it; both states share the
 * anchors Start (forgot, to the left), Half (centre) and End (remembered, to the right), placed at
 * DragAnchors.fraction of the card width. Each new card starts centred.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.compose.animation.core.tween
import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.snapTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsScreenState
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsUIEvent
import kotlin.math.roundToInt

/**
 * A swipe state starting at Half; the anchors are set once the card is measured. [tag] keys the
 * state, so a new tag (e.g. skeleton vs. cards) gives a fresh one.
 */
@Composable
fun rememberSwipeState(initialToRemember: Boolean, tag: String): AnchoredDraggableState<DragAnchors> {
    val density = LocalDensity.current
    return remember(tag, initialToRemember) {
        AnchoredDraggableState(
            initialValue = DragAnchors.Half,
            anchors = DraggableAnchors { DragAnchors.Half at 0f },
            positionalThreshold = { it * 0.5f },
            velocityThreshold = { with(density) { 100.dp.toPx() } },
            snapAnimationSpec = tween(),
            decayAnimationSpec = splineBasedDecay(density),
        )
    }
}

@Composable
fun memoCard(
    cardsPairState: MemoCardsScreenState.Ready,
    onUIEvent: (MemoCardsUIEvent) -> Unit,
    autoSwipeState: AnchoredDraggableState<DragAnchors>,
    manualSwipeState: AnchoredDraggableState<DragAnchors>,
    isClearDraggableStates: Boolean,
    modifier: Modifier,
    onCardsStarted: (IntSize) -> Unit,
) {
    // A new card (next or previous) starts centred.
    LaunchedEffect(cardsPairState.cardNumber) {
        manualSwipeState.snapTo(DragAnchors.Half)
        autoSwipeState.snapTo(DragAnchors.Half)
    }
    val swipeState = if (isClearDraggableStates) autoSwipeState else manualSwipeState
    Box(
        modifier = modifier
            .fillMaxSize()
            .onSizeChanged { size ->
                val anchors = DraggableAnchors {
                    DragAnchors.entries.forEach { it at it.fraction * size.width }
                }
                manualSwipeState.updateAnchors(anchors)
                autoSwipeState.updateAnchors(anchors)
            },
        contentAlignment = Alignment.Center,
    ) {
        FlippableMemoCard(
            state = cardsPairState,
            modifier = Modifier
                .offset { IntOffset(swipeState.offset.takeIf { !it.isNaN() }?.roundToInt() ?: 0, 0) }
                .anchoredDraggable(manualSwipeState, Orientation.Horizontal, enabled = !isClearDraggableStates),
            onSizeChanged = onCardsStarted,
            onAnswerShown = { onUIEvent(MemoCardsUIEvent.AnswerShown) },
        )
    }
}
