/*
 * Builds the matching-pairs game screen in Compose. MatchingPairsScreen collects the view-state
 * flows into plain values and passes them to Content. Content lays out a background layer in a
 * Box: the toolbar, a grid of pair placeholders, a grid of empty card slots, a hint and the action
 * buttons. Over that layer it draws the animated cards, the reactions, the result screens and the
 * tutorial. The background slots only report their coordinates and sizes, either as
 * GridCellUpdated events or as local state (card sizes, pairOffsets), and the animated cards use
 * that state to place and scale themselves. Taps and finished animations go out through onUIEvent
 * as MatchingPairsUIEvent values.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.utils.ext.performHaptic
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsUIEvent
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isTabletPortrait
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.common.widjets.compose.tutorial.presentation.Tutorial
import com.prinelix.android.ui.dialogs.tooltip.compose.AnchorEdge
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.ActionButtonsState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.CardItem
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.CardPreviewDescription
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsScreenState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsToolbarState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.ActionButtons
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.AnimatableMemoCard
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.CardsGrid
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.CardsPairGrid
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.CardImageFullscreenPreview
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.cardBackground
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.cardPlaceholder
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.matchingPairsReactions
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.MatchingPairsResult
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.MatchingPairsResultScreen
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.ToolbarWithProgress
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.android.awaitFrame

/**
 * Lays out the static layer in one of two ways. In landscape, a Row holds the card grid with the
 * hint laid over its bottom on the left and the pair grid on the right, and the action buttons sit
 * below the Row. In portrait, one Column stacks the pair grid, the hint, the card grid and the
 * action buttons. Both grids get weight(1f), so they split the free space evenly.
 */
@Composable
fun ColumnScope.BackgroundContent(
    state: MatchingPairsScreenState,
    buttonsState: ActionButtonsState?,
    onCardPositioned: (Int, Int, LayoutCoordinates) -> Unit,
    onCardSizeChanged: (IntSize) -> Unit,
    onPairCardPositioned: (Int, LayoutCoordinates) -> Unit,
    onPairCardSizeChanged: (IntSize) -> Unit,
    onUIEvent: (MatchingPairsUIEvent) -> Unit,
    modifier: Modifier,
) {
    if (isLandscape()) {
        BackgroundContentRow(modifier) {
            Box(modifier = Modifier.weight(1f).padding(vertical = 16.dp)) {
                CardSlotsGrid(
                    state = state,
                    onCardPositioned = onCardPositioned,
                    onCardSizeChanged = onCardSizeChanged,
                    modifier = Modifier.padding(vertical = 52.dp).align(Alignment.Center)
                )
                MatchingPairsHint(modifier = Modifier.padding(bottom = 12.dp).align(Alignment.BottomCenter))
            }
            PairSlotsGrid(
                onPairCardPositioned = onPairCardPositioned,
                onPairCardSizeChanged = onPairCardSizeChanged,
                modifier = Modifier.weight(1f)
            )
        }
        // This call is outside the Row, so it is wrapped in a Box that takes the modifier passed in
        // (alpha and test tag), as the Column does for the action buttons in portrait.
        Box(modifier = modifier) {
            ActionButtons(state = buttonsState, onUIEvent = onUIEvent)
        }
    } else {
        BackgroundContentColumn(modifier) {
            PairSlotsGrid(
                onPairCardPositioned = onPairCardPositioned,
                onPairCardSizeChanged = onPairCardSizeChanged,
                modifier = Modifier.weight(1f)
            )
            MatchingPairsHint()
            CardSlotsGrid(
                state = state,
                onCardPositioned = onCardPositioned,
                onCardSizeChanged = onCardSizeChanged,
                modifier = Modifier.weight(1f)
            )
            ActionButtons(state = buttonsState, onUIEvent = onUIEvent)
        }
    }
}

/**
 * Fills the width and takes the parent column's remaining height through weight(1f). Horizontal
 * padding is 56dp on a tablet in portrait and 16dp otherwise.
 */
@Composable
fun ColumnScope.BackgroundContentColumn(
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth().weight(1f).padding(horizontal = if (isTabletPortrait()) 56.dp else 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content
    )
}

/**
 * Always uses 56dp horizontal padding, with 32dp between the two halves and children centered
 * vertically.
 */
@Composable
fun ColumnScope.BackgroundContentRow(
    modifier: Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth().weight(1f).padding(horizontal = 56.dp),
        horizontalArrangement = Arrangement.spacedBy(32.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

/**
 * Draws one AnimatableMemoCard for each entry of the grid map, keyed by grid index. A card gets a
 * preview description only when its grid index matches the first or second preview. Taps are
 * dropped while the shuffle animation runs.
 */
@Composable
fun BoxScope.AnimatedCards(
    state: SnapshotStateMap<Int, CardItem>,
    cardSize: IntSize,
    firstPreview: CardPreviewDescription?,
    secondPreview: CardPreviewDescription?,
    minScale: Pair<Float, Float>,
    targetSize: IntSize,
    isShuffleAnimationRunning: Boolean,
    onCardClick: (Int) -> Unit,
    onPreviewClick: (CardItem) -> Unit,
) {
    // Iterating the SnapshotStateMap during composition reads it, so adding or removing entries
    // recomposes this list.
    state.forEach { (gridIndex, cardItem) ->
        val preview = when {
            // If both previews name the same grid index, the first preview wins.
            firstPreview?.gridIndex == gridIndex -> firstPreview
            secondPreview?.gridIndex == gridIndex -> secondPreview
            else -> null
        }
        key(gridIndex) {
            AnimatableMemoCard(
                modifier = Modifier
                    .semantics { contentDescription = "${cardItem.id}_${if (cardItem.isAnswer) "answer" else "question"}" }
                    .testTag("memo_card_item${cardItem.testTagSuffix.orEmpty()}"),
                cardSize = cardSize,
                item = cardItem,
                description = preview,
                targetSize = targetSize,
                minScale = minScale,
                animateMove = isShuffleAnimationRunning,
                onPreviewClicked = onPreviewClick,
                onClicked = { if (!isShuffleAnimationRunning) onCardClick(gridIndex) }
            )
        }
    }
}


/**
 * Renders only empty slots, or skeleton cards, where the animated cards will land. Each slot
 * reports its row, column and layout coordinates so the real cards can be placed over it.
 */
@Composable
fun CardSlotsGrid(
    state: MatchingPairsScreenState,
    onCardPositioned: (Int, Int, LayoutCoordinates) -> Unit,
    onCardSizeChanged: (IntSize) -> Unit,
    modifier: Modifier,
) {
    // On a tablet in portrait the padding is 24dp on top and 32dp at the bottom, the mirror of the
    // pair grid's padding.
    val baseModifier = if (isTabletPortrait()) {
        modifier.fillMaxSize().padding(top = 24.dp, bottom = 32.dp)
    } else {
        modifier.fillMaxSize().padding(vertical = 16.dp)
    }
    // Shimmer is applied only in the Skeleton state, so only the loading skeleton animates.
    val gridModifier = when (state) {
        is MatchingPairsScreenState.Skeleton -> baseModifier.shimmer()
        else -> baseModifier
    }
    CardsGrid(
        cardsCount = state.cardsCount,
        modifier = gridModifier,
        content = { row, column ->
            val cardModifier = Modifier.fillMaxSize().onGloballyPositioned { onCardPositioned(row, column, it) }
            if (state is MatchingPairsScreenState.Skeleton) {
                cardBackground(cardModifier)
            } else {
                Box(cardModifier)
            }
        },
        onSizeChanged = onCardSizeChanged
    )
}

/**
 * Draws the target placeholders that previewed cards move to. Each placeholder reports its index
 * and coordinates, and the grid reports its cell size.
 */
@Composable
fun PairSlotsGrid(
    onPairCardPositioned: (Int, LayoutCoordinates) -> Unit,
    onPairCardSizeChanged: (IntSize) -> Unit,
    modifier: Modifier,
) {
    val baseModifier = if (isTabletPortrait()) {
        modifier.fillMaxSize().padding(top = 32.dp, bottom = 24.dp)
    } else {
        modifier.fillMaxSize().padding(vertical = 16.dp)
    }
    CardsPairGrid(
        modifier = baseModifier,
        content = { index ->
            cardPlaceholder(
                Modifier
                    .fillMaxSize()
                    .onGloballyPositioned { onPairCardPositioned(index, it) }
                    .testTag("matching_pairs_card_placeholder")
            )
        },
        onSizeChanged = onPairCardSizeChanged
    )
}

/**
 * Calls the viewState lambda once per composition and subscribes to each of its flows. Content
 * receives the unwrapped values, and the fullscreen preview is shown alongside it.
 */
@Composable
fun MatchingPairsScreen(
    viewState: () -> MatchingPairsViewState,
    onUIEvent: (MatchingPairsUIEvent) -> Unit,
) {
    val viewState = viewState()
    val state by viewState.screenState.collectAsState()
    val actionButtonsState by viewState.buttonsState.collectAsState()
    val tutorialState by viewState.tutorialState.collectAsState()
    val matchButtonBounds by viewState.matchButtonBounds.collectAsState()
    val actionButtonsBounds by viewState.actionButtonsBounds.collectAsState()
    // Kept as a State object, not delegated, so the item lambda below reads the current value
    // each time it is called.
    val fullscreenPreviewCard = viewState.fullscreenPreview.collectAsState()
    val toolbarState by viewState.toolbarState.collectAsState()
    val matchBtnTestTagSuffix by viewState.matchBtnTestTagSuffix.collectAsState()
    Content(
        state = state,
        buttonsState = actionButtonsState,
        toolbarState = toolbarState,
        tutorialState = tutorialState,
        matchBtnTestTagSuffix = matchBtnTestTagSuffix,
        matchButtonBounds = matchButtonBounds,
        actionButtonsBounds = actionButtonsBounds,
        onUIEvent = onUIEvent
    )
    // The preview is composed only while a card is set, and dismissing it sends CloseClicked.
    fullscreenPreviewCard.value?.let { card ->
        CardImageFullscreenPreview(
            item = { fullscreenPreviewCard.value ?: card },
            onCloseClicked = { onUIEvent(MatchingPairsUIEvent.CloseClicked) }
        )
    }
}

/**
 * Owns the measurements that tie the two layers together. cardSize is the size of a card-grid
 * slot, pairCardSize is the size of a pair placeholder, and pairOffsets holds each placeholder's
 * root position by index. The two preview descriptions are filled from the Play state and those
 * offsets, then passed to AnimatedCards along with the size ratio.
 */
@Composable
fun Content(
    state: MatchingPairsScreenState,
    buttonsState: ActionButtonsState?,
    toolbarState: MatchingPairsToolbarState?,
    tutorialState: TutorialState?,
    matchBtnTestTagSuffix: String?,
    matchButtonBounds: Rect?,
    actionButtonsBounds: Rect?,
    onUIEvent: (MatchingPairsUIEvent) -> Unit,
) {
    val cardSize = remember { mutableStateOf(IntSize.Zero) }
    val pairCardSize = remember { mutableStateOf(IntSize.Zero) }
    // Only keys 0 and 1 are read below, for the first and second preview.
    val pairOffsets = remember { SnapshotStateMap<Int, IntOffset>() }
    val firstCardPreviewDescription = remember { mutableStateOf<CardPreviewDescription?>(null) }
    val secondCardPreviewDescription = remember { mutableStateOf<CardPreviewDescription?>(null) }
    val gridSize = cardSize.value
    val pairSize = pairCardSize.value
    // Scale of a grid slot against a pair slot; zero until both have been measured
    val minScale by remember(gridSize, pairSize) {
        mutableStateOf(
            if (gridSize.width > 0 && gridSize.height > 0 && pairSize.width > 0 && pairSize.height > 0) {
                // For a 150x200 grid slot and a 300x400 placeholder, the scale is 0.5f to 0.5f.
                gridSize.width.toFloat() / pairSize.width to gridSize.height.toFloat() / pairSize.height
            } else {
                0f to 0f
            }
        )
    }
    // In Play, the state's own fade-out flag decides; in any other state the layer fades only when
    // the state is a Result.
    val isFadingOut = if (state is MatchingPairsScreenState.Play) {
        state.isFadeOutRunning
    } else {
        state is MatchingPairsScreenState.Result
    }

    // The alpha animates between 1 and 0 over 300 ms and is applied to the background modifier.
    val backgroundContentAlpha by animateFloatAsState(
        targetValue = if (isFadingOut) 0f else 1f,
        animationSpec = tween(durationMillis = 300),
        label = "mainContentAlpha"
    )

    // Captured once, for the success haptic.
    val mContext = currentContext()

    (state as? MatchingPairsScreenState.Play)?.let { play ->
        updatePreviewWithGridIndex(play, play.firstPreviewCardIndex, pairOffsets[0]) {
            firstCardPreviewDescription.value = it
        }
        updatePreviewWithGridIndex(play, play.secondPreviewCardIndex, pairOffsets[1]) {
            secondCardPreviewDescription.value = it
        }
    }
    // LaunchedEffect(true) runs once while the state stays ResultScreen. awaitFrame delays the
    // haptic until the next frame.
    if (state is MatchingPairsScreenState.ResultScreen) {
        LaunchedEffect(true) {
            awaitFrame()
            mContext.performHaptic(OneShotHaptic.Success)
        }
    }

    // Use Box so the tutorial overlay is drawn on top of the whole screen content
    Box(modifier = Modifier.fillMaxSize()) {
        Column {
            // An Empty toolbar state shows no toolbar.
            when (toolbarState) {
                is MatchingPairsToolbarState.Text -> ToolbarWithTitle(
                    onBack = { onUIEvent(MatchingPairsUIEvent.Exit(withAlert = true)) }
                )

                is MatchingPairsToolbarState.ProgressBar -> ToolbarWithProgress(
                    state = toolbarState,
                    onCloseClicked = { onUIEvent(MatchingPairsUIEvent.Exit(withAlert = true)) },
                )

                else -> Unit
            }
            // Card-slot coordinates go to the event handler, while placeholder positions stay
            // local in root coordinates.
            BackgroundContent(
                state = state,
                buttonsState = buttonsState,
                onCardPositioned = { row, column, coordinates ->
                    onUIEvent(MatchingPairsUIEvent.GridCellUpdated(row, column, coordinates))
                },
                onCardSizeChanged = { cardSize.value = it },
                onPairCardPositioned = { index, coordinates ->
                    pairOffsets[index] = coordinates.positionInRoot().round()
                },
                onPairCardSizeChanged = { pairCardSize.value = it },
                onUIEvent = onUIEvent,
                modifier = Modifier.alpha(backgroundContentAlpha).testTag("matching_pairs_background")
            )
        }

        // Composed after the Column inside the Box, so the moving cards draw over the faded
        // background, and only in Play.
        if (state is MatchingPairsScreenState.Play) {
            AnimatedCards(
                state = state.cardsGrid,
                cardSize = cardSize.value,
                targetSize = pairCardSize.value,
                firstPreview = firstCardPreviewDescription.value,
                secondPreview = secondCardPreviewDescription.value,
                minScale = minScale,
                isShuffleAnimationRunning = state.isShuffleAnimationRunning,
                onCardClick = { gridIndex -> onUIEvent(MatchingPairsUIEvent.CardClicked(gridIndex)) },
                onPreviewClick = { item -> onUIEvent(MatchingPairsUIEvent.PreviewClicked(item)) }
            )
        }

        // Reactions are drawn whenever action-button state exists, whatever the screen state is.
        buttonsState?.let {
            matchingPairsReactions(
                result = it.result,
                onUIEvent = onUIEvent,
                matchButtonBounds = matchButtonBounds,
                actionButtonsBounds = actionButtonsBounds,
                matchBtnTestTagSuffix = matchBtnTestTagSuffix
            )
        }

        // A FinishResult and an IntermediateResult use the same result screen.
        (state as? MatchingPairsScreenState.FinishResult ?: state as? MatchingPairsScreenState.IntermediateResult)?.let {
            MatchingPairsResultScreen(
                screen = it,
                onFinishClicked = { onUIEvent(MatchingPairsUIEvent.FinishClicked) },
                onRestartClicked = { onUIEvent(MatchingPairsUIEvent.RestartClicked) },
                onContinueClicked = { onUIEvent(MatchingPairsUIEvent.Continue) },
                onFinishAnimationCompleted = { onUIEvent(MatchingPairsUIEvent.Exit(withAlert = false)) },
            )
        }

        // Always composed; it receives null when the state is not a Result.
        MatchingPairsResult(
            state as? MatchingPairsScreenState.Result,
            onFinishClicked = { onUIEvent(MatchingPairsUIEvent.FinishClicked) },
            onRestartClicked = { onUIEvent(MatchingPairsUIEvent.RestartClicked) },
            onFinishAnimationCompleted = { onUIEvent(MatchingPairsUIEvent.Exit(withAlert = false)) },
        )
        // Used only as a remember key, so the tooltip edge is recomputed when the slot size
        // changes.
        val cardsGridSize = cardSize.value
        val targetBounds = tutorialState?.target?.targetInWindow
        val landscape = isLandscape()
        // In landscape the tooltip goes below the target, except on tutorial step 3
        val anchorEdge: AnchorEdge = remember(targetBounds, cardsGridSize, tutorialState?.tooltip?.currentStep) {
            // Without a target, or in portrait, the tooltip anchors to the top edge.
            if (targetBounds != null && landscape && tutorialState?.tooltip?.currentStep != 3) {
                AnchorEdge.Bottom
            } else {
                AnchorEdge.Top
            }
        }
        // The overlay receives the tutorial state and the chosen anchor edge.
        Tutorial(state = tutorialState, tooltip = anchorEdge)
    }
}


/**
 * Sends the preview for a grid index once the matching placeholder offset is known. An index of -1
 * clears the preview to null. A missing offset or grid entry sends nothing, so the previous value
 * stays. For index 5 and offset (120, 40), it sends CardPreviewDescription(5, (120, 40),
 * cardsGrid[5]). The effect restarts only when the index or offset changes, not when the card
 * stored at that index changes.
 */
@Composable
fun updatePreviewWithGridIndex(
    state: MatchingPairsScreenState.Play,
    index: Int,
    offset: IntOffset?,
    onUpdatePreview: (CardPreviewDescription?) -> Unit,
) {
    LaunchedEffect(index, offset) {
        onUpdatePreview(
            when {
                index == -1 -> null
                // return@LaunchedEffect leaves the effect without calling onUpdatePreview.
                offset == null -> return@LaunchedEffect
                else -> CardPreviewDescription(index, offset, state.cardsGrid[index] ?: return@LaunchedEffect)
            }
        )
    }
}

/**
 * Shows a close button on the left and a small title with no text.
 */
@Composable
fun ToolbarWithTitle(onBack: () -> Unit) {
    UULAToolbar(
        modifier = Modifier.testTag("matching_pairs_toolbar_with_title"),
        startButton = ToolbarButton.closeButton { onBack() },
        title = ToolbarTitle.SmallTitle(null)
    )
}

/**
 * Shows the hint as a medium caption. The default modifier lets the portrait layout call it
 * without arguments.
 */
@Composable
fun MatchingPairsHint(modifier: Modifier = Modifier) {
    FontText(
        text = stringResource(R.string.matching_pairs_hint),
        fontStyle = FontStyle.CAPTION_MEDIUM,
        modifier = modifier.testTag("matching_pairs_hint")
    )
}
