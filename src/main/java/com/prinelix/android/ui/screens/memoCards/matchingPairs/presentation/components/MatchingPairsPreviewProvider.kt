/*
 * Supplies Compose previews with five sample MatchingPairsViewState values, one for each screen
 * state: Skeleton, Play, Result, FinishResult and IntermediateResult. Each sample wraps its fields
 * in fresh MutableStateFlow and MutableSharedFlow instances, so a preview can read the flows but
 * nothing outside it emits into them. Only the Play sample builds real card data: it turns one
 * MemoCard into card items with MatchingPairsEntity.buildCardItems and hands them to
 * CardsGridEntity.placeCards, which writes into a SnapshotStateMap. Apart from viewState and
 * buttonsState, all five samples share the same toolbar, coordinate, event, context and visibility
 * values.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.models.memoCard.MemoCard
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.ActionButtonsState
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
     * Calling asSequence on the result of sequenceOf returns that same sequence.
     */
    override val values: Sequence<MatchingPairsViewState>
        get() = sequenceOf(
        MatchingPairsViewState(
            viewState = MutableStateFlow(MatchingPairsScreenState.Skeleton()),
            buttonsState = MutableStateFlow(null),
            MutableStateFlow(null),
            screenCoords = MutableStateFlow(Rect.Zero),
            viewCoords = MutableStateFlow(Rect.Zero),
            toolbarState = MutableStateFlow(MatchingPairsToolbarState.ProgressBar(3, 1)),
            customEvents = MutableSharedFlow(),
            context = MutableStateFlow(null),
            cardsVisibility = MutableStateFlow(""),
        ),
        MatchingPairsViewState(
            viewState = MutableStateFlow(
                MatchingPairsScreenState.Play(
                    cardsMap = SnapshotStateMap<String, CardItem>().also { map ->
                        val items = MatchingPairsEntity.buildCardItems(
                            cards = listOf(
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
                        // This runs inside also on the freshly created map, so cardsMap holds
                        // whatever placeCards writes into placedCards. Because startPositions is
                        // empty, placeCards gets no start position for any item, and with a single
                        // MemoCard the grid holds only the items built from that card.
                        CardsGridEntity.placeCards(
                            items = items,
                            placedCards = map,
                            startPositions = emptyMap()
                        )
                    },
                    lastCardClickedId = -1,
                    lastCardAnimatedId = -1,
                    canTouchCards = false,
                    leftCardAnimatedToCenter = false
                )
            ),
            buttonsState = MutableStateFlow(ActionButtonsState.createDefault()),
            MutableStateFlow(null),
            screenCoords = MutableStateFlow(Rect.Zero),
            viewCoords = MutableStateFlow(Rect.Zero),
            toolbarState = MutableStateFlow(MatchingPairsToolbarState.ProgressBar(3, 1)),
            customEvents = MutableSharedFlow(),
            context = MutableStateFlow(null),
            cardsVisibility = MutableStateFlow(""),
        ),
        MatchingPairsViewState(
            viewState = MutableStateFlow(
                MatchingPairsScreenState.Result(
                    isAnimatingFinish = false,
                )
            ),
            buttonsState = MutableStateFlow(ActionButtonsState.createDefault()),
            MutableStateFlow(null),
            screenCoords = MutableStateFlow(Rect.Zero),
            viewCoords = MutableStateFlow(Rect.Zero),
            toolbarState = MutableStateFlow(MatchingPairsToolbarState.ProgressBar(3, 1)),
            customEvents = MutableSharedFlow(),
            context = MutableStateFlow(null),
            cardsVisibility = MutableStateFlow(""),
        ),
        MatchingPairsViewState(
            viewState = MutableStateFlow(
                MatchingPairsScreenState.FinishResult(false)
            ),
            buttonsState = MutableStateFlow(ActionButtonsState.createDefault()),
            MutableStateFlow(null),
            screenCoords = MutableStateFlow(Rect.Zero),
            viewCoords = MutableStateFlow(Rect.Zero),
            toolbarState = MutableStateFlow(MatchingPairsToolbarState.ProgressBar(3, 1)),
            customEvents = MutableSharedFlow(),
            context = MutableStateFlow(null),
            cardsVisibility = MutableStateFlow(""),
        ),
        MatchingPairsViewState(
            viewState = MutableStateFlow(
                MatchingPairsScreenState.IntermediateResult(2)
            ),
            buttonsState = MutableStateFlow(ActionButtonsState.createDefault()),
            MutableStateFlow(null),
            screenCoords = MutableStateFlow(Rect.Zero),
            viewCoords = MutableStateFlow(Rect.Zero),
            toolbarState = MutableStateFlow(MatchingPairsToolbarState.ProgressBar(3, 1)),
            customEvents = MutableSharedFlow(),
            context = MutableStateFlow(null),
            cardsVisibility = MutableStateFlow(""),
        )
    ).asSequence()
}
