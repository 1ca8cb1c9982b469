/*
 * Holds the matching-pairs screen state in two forms: mutable state flows that are bundled into
 * one MatchingPairsViewState for the UI to observe, and plain mutable fields for game progress
 * such as cards, selection, the busy flag, tutorial data and the match count. The view state wraps
 * the same flow instances, so a value written to a flow reaches the UI directly, without copying.
 * argsKey is overridden for the base class, which receives the SavedStateHandle.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.controllers.random.RandomController
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsScreenState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsToolbarState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.TutorialSavedState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class MatchingPairsFlows(
    savedStateHandle: SavedStateHandle,
    val randomController: RandomController,
    val resourceUtils: ResourceUtils
) : CommonViewModelFlows<MatchingPairsViewState, MatchingPairsArgs>(savedStateHandle) {
    val argsTag = simpleNameOf(MatchingPairsArgs::class)
    /**
     * Uses the same simpleNameOf(MatchingPairsArgs::class) value that
     * MatchingPairsArgs.getSimpleName returns, so both sides name the arguments identically;
     * changing one without the other breaks the match.
     */
    override val argsKey: String
        get() = argsTag

    internal val skeleton = MatchingPairsScreenState.Skeleton()
    internal val tutorialState = TutorialState(RoundRect.Zero)
    /**
     * Starts with the skeleton placeholder, and viewState exposes this same flow as screenState,
     * so replacing its value swaps the whole screen content.
     */
    internal val skeletonFlow = MutableStateFlow(skeleton)
    internal val selectedFlow = MutableStateFlow<MatchingPairCard?>(null)
    internal val selectionFlow = MutableStateFlow<Int?>(null)
    internal val rectFlow = MutableStateFlow(Rect.Zero)
    internal val cardBoundsFlow = MutableStateFlow(Rect.Zero)
    internal val errorFlow = MutableStateFlow<String?>(null)
    internal val toolbarStateFlow = MutableStateFlow<MatchingPairsToolbarState>(MatchingPairsToolbarState.Empty)
    internal val eventFlow = SingleEventFlow<MatchingPairsEvent>()
    internal val titleFlow = MutableStateFlow("")

    override val viewState = MatchingPairsViewState(
        screenState = skeletonFlow,
        selectedFlow = selectedFlow,
        selectionFlow = selectionFlow,
        rectFlow = rectFlow,
        cardBoundsFlow = cardBoundsFlow,
        toolbarState = toolbarStateFlow,
        resourceEvent = eventFlow.channel.receiveAsFlow(),
        error = errorFlow,
        title = titleFlow
    )

    var cards: List<MatchingPairCard>? = null
    var selectedCardId: String? = null
    var isBusy = false
    var pendingPairIndex: Int? = null
    var tutorialSavedState: TutorialSavedState? = null
    var isTutorialActive = false
    var matchCount = 0
    var pairs = emptyList<MatchingPair>()
    val cardStates = mutableMapOf<String, TerminologyCardState>()
    /**
     * lazy defers the pick until first access, so messageIds, which is declared later, is already
     * set by then; the random message id is chosen once and reused afterwards.
     */
    val lazyNavigator = lazy { messageIds.random() }
    val cardImages = mutableMapOf<String, Bitmap?>()
    var tutorialTarget: TutorialTarget? = TutorialTarget(rect = RoundRect.Zero, color = null)
    val messageIds = arrayOf(R.string.juicer_game_message_letsLearn, R.string.juicer_juice_message02, R.string.juicer_juice_message03)
    var isFirstRun = true
}
