/*
 * Holds the memo cards screen's observable state and its mutable session bookkeeping for a view
 * model. Three state flows and a hard-cards flag feed the exposed view state, which the UI
 * collects; eventFlow carries single events. Plain fields sit alongside the flows to track answers,
 * reviewed and pending cards, and submission flags.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.presentation.adapter.ViewStateAsyncDelegate
import com.prinelix.android.models.TermPreview
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.memoCard.MemoCardCollection
import com.prinelix.android.models.memoCard.UserAnswer
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.controllers.random.RandomController
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsResult
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsScreenState
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsSource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow

class MemoCardsFlows(
    savedStateHandle: SavedStateHandle,
    internal val randomController: RandomController,
) : CommonViewModelFlows<MemoCardsViewState, MemoCardsArgs>(savedStateHandle) {

    val collectionFlow = MutableStateFlow<MemoCardsResult?>(null)
    val screenStateFlow = MutableStateFlow<MemoCardsScreenState>(MemoCardsScreenState.Skeleton)
    val cardsFlow = MutableStateFlow<ImmutableList<String>>(persistentListOf())
    val eventFlow = SingleEventFlow<Unit>()

    override val argsKey: String = simpleNameOf(MemoCardsArgs::class)
    /**
     * The source is read once here, so the view state keeps whatever source args held when this
     * object was built.
     */
    override val viewState: MemoCardsViewState = MemoCardsViewState(
        memoCardsScreenStateState = screenStateFlow,
        memoCardsResultState = collectionFlow,
        imageUrls = cardsFlow,
        isHardCards = getArgs()?.source is MemoCardsSource.Forgotten,
    )

    val answers = mutableMapOf<Int, UserAnswer>()
    val reviewedCards = mutableListOf<Int>()
    val pendingCards = mutableListOf<Int>()

    var collection: MemoCardCollection? = null
    var pendingCollection: MemoCardCollection? = null

    /**
     * Both previews read the plain collection field, not collectionFlow, and stay null until that
     * field is set.
     */
    val coursePreview: CoursePreview? get() = collection?.course
    val termPreview: TermPreview? get() = collection?.term

    var isAnswerRevealed = false
    var isSubmitting = false
    var isCompleted = false

    var progressDelegate: ViewStateAsyncDelegate<Int> = ViewStateAsyncDelegate { 0 }
    var isFirstLoad: Boolean = true

    /**
     * This is true only when args exist and their source is the Video variant; null args give
     * false.
     */
    internal val isVideo: Boolean
        get() = args?.source is MemoCardsSource.Video
}
