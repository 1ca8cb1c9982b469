/*
 * Holds the matching-pairs screen state in two forms: mutable state flows that are bundled into
 * one MatchingPairsViewState for the UI to observe, and plain fields for game progress such as
 * the loaded games, the current game, the grid cell positions and tutorial data.
 * The view state wraps the same flow instances, so a value written to a flow reaches the UI
 * directly, without copying.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.memoCard.MemoCard
import com.prinelix.android.models.memoCard.MemoCardCollection
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTooltipState
import com.prinelix.android.ui.controllers.random.RandomController
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.ActionButtonsState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.CardItem
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsScreenState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsToolbarState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.TutorialSavedState
import kotlinx.coroutines.flow.MutableStateFlow

class MatchingPairsFlows(
    savedStateHandle: SavedStateHandle,
    val randomController: RandomController,
) : CommonViewModelFlows<MatchingPairsViewState, MatchingPairsArgs>(savedStateHandle) {

    /**
     * Uses the same simpleNameOf(MatchingPairsArgs::class) value that MatchingPairsArgs.simpleName
     * returns, so both sides name the arguments identically.
     */
    override val argsKey: String = simpleNameOf(MatchingPairsArgs::class)

    internal val skeleton = MatchingPairsScreenState.Skeleton()
    /** An empty target: the tutorial overlay is kept, but nothing is highlighted. */
    internal val emptyTutorialState = TutorialState(RoundRect.Zero)

    /**
     * Starts with the skeleton placeholder; replacing its value swaps the whole screen content.
     */
    val screenStateFlow = MutableStateFlow<MatchingPairsScreenState>(skeleton)
    val buttonsStateFlow = MutableStateFlow<ActionButtonsState?>(null)
    val tutorialStateFlow = MutableStateFlow<TutorialState?>(null)
    val matchButtonBoundsFlow = MutableStateFlow<Rect?>(null)
    val actionButtonsBoundsFlow = MutableStateFlow<Rect?>(null)
    val toolbarStateFlow = MutableStateFlow<MatchingPairsToolbarState>(MatchingPairsToolbarState.Empty)
    val eventFlow = SingleEventFlow<Unit>()
    val fullscreenPreviewFlow = MutableStateFlow<CardItem?>(null)
    val matchBtnTestTagSuffixFlow = MutableStateFlow<String?>(null)

    override val viewState = MatchingPairsViewState(
        screenState = screenStateFlow,
        buttonsState = buttonsStateFlow,
        tutorialState = tutorialStateFlow,
        matchButtonBounds = matchButtonBoundsFlow,
        actionButtonsBounds = actionButtonsBoundsFlow,
        toolbarState = toolbarStateFlow,
        handleDeeplink = eventFlow,
        fullscreenPreview = fullscreenPreviewFlow,
        matchBtnTestTagSuffix = matchBtnTestTagSuffixFlow,
    )

    /** The lesson's cards split into games; each game id is "collectionId_index". */
    var games: List<MemoCardCollection>? = null
    /** Id of the game on the board; the next resume moves on to the game after it. */
    var currentGameId: String? = null
    /** The memo cards of the game on the board. */
    var currentCards: List<MemoCard> = emptyList()
    /** Root position of every grid cell, by grid index. */
    val cellPositions = mutableMapOf<Int, IntOffset>()
    /** Window shape and bounds of the card slot at a root position, for tutorial targets. */
    val cardRects = mutableMapOf<IntOffset, Pair<RoundRect, Rect>>()
    /** The Match button as a tutorial target. */
    var matchButtonTarget: TutorialTarget? = null
    var tutorialSavedState: TutorialSavedState? = null
    /** Tutorial tooltips, one per step; built by the view model when the tutorial starts. */
    var tooltips: List<TutorialTooltipState> = emptyList()
    /** The tooltip step hidden while the screen is paused. */
    var pausedTooltipStep: Int? = null
    /** Set once a game was submitted as completed; the practice menu is then reloaded on exit. */
    var hasCompletedGame = false
    /** Set while the exit confirmation dialog is open. */
    var isExitConfirmationShown = false
    /** Set once the screen is closing, so back presses are not handled again. */
    var isClosing = false
}
