/*
 * Supplies Compose previews with five sample MatchingPairsViewState values, one for each screen
 * state: Skeleton, Play, Result, FinishResult and IntermediateResult. Each sample wraps its fields
 * in fresh MutableStateFlow and MutableSharedFlow instances, so a preview can read the flows but
 * nothing outside it emits into them. Only the Play sample builds real card data: it turns one
 * MemoCard into card items with MatchingPairsEntity.buildCardItems and hands them to
 * CardsGridEntity.placeCards, which writes into a SnapshotStateMap. Apart from screenState and
 * buttonsState, all five samples share the same toolbar, bounds, event, preview and test tag
 * values.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.models.memoCard.MemoCard
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.ActionButtonsState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.CardItem
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsScreenState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsToolbarState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.CardsGridEntity
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.MatchingPairsEntity
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.MatchingPairsViewState
import java.util.Random
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * As a PreviewParameterProvider, it makes the preview tooling render the annotated composable once
 * for every element of values, in the order listed.
 */
class MatchingPairsPreviewProvider : PreviewParameterProvider<MatchingPairsViewState> {

    /**
     * Because values is a getter, every read builds new flows, a new SnapshotStateMap and a new
     * card id from Random().nextInt(), so two reads never share state. Skeleton is the only sample
     * whose buttonsState holds null; the other four use ActionButtonsState.createDefault().
     */
    override val values: Sequence<MatchingPairsViewState>
        get() = sequenceOf(
            viewState(MatchingPairsScreenState.Skeleton(), null),
            viewState(
                MatchingPairsScreenState.Play(
                    cardsGrid = SnapshotStateMap<Int, CardItem>().also { map ->
                        val items = MatchingPairsEntity.buildCardItems(
                            listOf(
                                MemoCard(
                                    id = "${Random().nextInt()}",
                                    question = MemoCard.Question(
                                        text = "Question",
                                        "#FFFFFF",
                                        null,
                                        null
                                    ),
                                    answer = MemoCard.Answer(
                                        text = "Answer",
                                        "#FFFFFF"
                                    ),
                                    null
                                )
                            )
                        )
                        // This runs inside also on the freshly created map. One MemoCard gives two
                        // items, which is not a valid grid size, so placeCards leaves the map
                        // empty.
                        CardsGridEntity.placeCards(items, map, emptyMap())
                    },
                    firstPreviewCardIndex = -1,
                    secondPreviewCardIndex = -1,
                    isShuffleAnimationRunning = false,
                    isFadeOutRunning = false
                ),
                ActionButtonsState.createDefault()
            ),
            viewState(MatchingPairsScreenState.Result(isAnimatingFinish = false), ActionButtonsState.createDefault()),
            viewState(MatchingPairsScreenState.FinishResult(false), ActionButtonsState.createDefault()),
            viewState(MatchingPairsScreenState.IntermediateResult(2), ActionButtonsState.createDefault()),
        )

    private fun viewState(state: MatchingPairsScreenState, buttonsState: ActionButtonsState?) = MatchingPairsViewState(
        screenState = MutableStateFlow(state),
        buttonsState = MutableStateFlow(buttonsState),
        tutorialState = MutableStateFlow(null),
        matchButtonBounds = MutableStateFlow(Rect.Zero),
        actionButtonsBounds = MutableStateFlow(Rect.Zero),
        toolbarState = MutableStateFlow(MatchingPairsToolbarState.ProgressBar(3, 1)),
        handleDeeplink = MutableSharedFlow(),
        fullscreenPreview = MutableStateFlow(null),
        matchBtnTestTagSuffix = MutableStateFlow(""),
    )
}
