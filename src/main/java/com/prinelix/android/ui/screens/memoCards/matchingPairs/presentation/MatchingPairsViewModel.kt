/*
 * Runs a card-matching game built from a lesson's memo cards. On creation it registers the lesson
 * interactor, builds the first grid, and watches three flows: the screen state, the selection map
 * used for dialog results, and selection events such as next game, restart and card click.
 * buildGrid loads the card collection or reuses it, splits it into games and picks which game to
 * show. It then updates the toolbar progress and fills a new Play grid, or shows a result state
 * when games are already finished. The state these steps share (cards, pairs, selectedCardId,
 * skeleton) lives in viewModelFlows.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import android.widget.LinearLayout
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.getErrorMessage
import com.prinelix.android.models.memoCard.MemoCardCollection
import com.prinelix.android.models.memoCard.isMemoGameCompleted
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.audio.AudioController
import com.prinelix.android.ui.controllers.course.domain.interactor.CourseInteractor
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.controllers.random.RandomController
import com.prinelix.android.ui.screens.course.domain.interactor.TermInteractor
import com.prinelix.android.ui.screens.memoCards.matchingPairs.data.MatchingPairsPreferences
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsScreenState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsToolbarState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.CardsGridEntity
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.MatchingPairGamesEntity
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.MatchingPairsEntity
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.MemorizeUnifiedLoadingEntity
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.tryToStartTutorial
import com.prinelix.android.ui.screens.memoCards.matchingPairs.interactor.MemoGamesFromLessonInteractor
import com.prinelix.android.ui.screens.memoCards.matchingPairs.interactor.SubmitMatchingPairInteractor
import com.prinelix.android.ui.screens.practiceUnified.data.intractor.CoursePracticeMenuInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
class MatchingPairsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    controller: RandomController,
    private val resourceUtils: ResourceUtils,
    internal val layoutController: ILayoutController,
    private val matchingPairsPreferences: MatchingPairsPreferences,
    internal val memoGamesFromLessonInteractor: MemoGamesFromLessonInteractor,
    internal val submitMatchingPairInteractor: SubmitMatchingPairInteractor,
    internal val navigationController: INavigationController,
    private val notificationController: INotificationController,
    @AmplitudeAnalyticsClient internal val analyticsController: IAnalyticsController,
    internal val courseInteractor: CourseInteractor,
    internal val termInteractor: TermInteractor,
    internal val audioController: AudioController,
    internal val coursePracticeMenuInteractor: CoursePracticeMenuInteractor,
) : CommonFlowViewModel<MatchingPairsViewState, MatchingPairsFlows, MatchingPairsArgs>(
    viewModelFlows = MatchingPairsFlows(savedStateHandle, controller, resourceUtils)
) {

    companion object {
        private const val START_INDEX = 0
        /**
         * Each game takes up to six cards. A trailing chunk after the first game with fewer than
         * three cards is padded up to three.
         */
        private const val CARDS_PER_GAME = 6
        private const val MIN_CARDS_PER_GAME = 3
    }

    internal val lazyGridRows = lazy { LayoutWidthProvider(this, LinearLayout.HORIZONTAL) }
    internal val lazyGridColumns = lazy { LayoutWidthProvider(this, LinearLayout.VERTICAL) }

    internal var gridJob: Job? = null

    /**
     * The interactor is registered before the first build. That build passes neither restart nor
     * resume, so it takes the default branch of buildGrid.
     */
    init {
        addInteractor(memoGamesFromLessonInteractor)
        buildGrid(restart = false)
        (viewModelFlows.skeletonFlow).observeState { skeleton ->
            if (skeleton !is MatchingPairsScreenState.Play) return@observeState
            // Only Play states are handled. When startResult yields null the state is left alone;
            // otherwise the same Play state is posted again with its result attached.
            val result = skeleton.startResult(viewModelFlows) ?: return@observeState
            (viewModelFlows.skeletonFlow).value = skeleton.copy(result = result)
        }
        (viewModelFlows.selectionFlow).observeStatesMap()
            .filterNotNull()
            .observeState { flowMap ->
                launch {
                    // Each non-null selection map is checked in its own coroutine for a result of
                    // the notification dialog under NOTIFICATION_DIALOG_REQUEST_KEY.
                    listOf(
                        NavigationDependency(Dialog.NOTIFICATION, NOTIFICATION_DIALOG_REQUEST_KEY)
                    ).observeDependenciesDialogResult(flowMap, this)
                }
            }
        viewModelFlows.selectedFlow.observeState(
            onNext = {
                when (it) {
                    // Resume reuses the cached games and moves to the one after the current
                    // selectedCardId.
                    SelectionEvent.ToNext -> {
                        buildGrid(resume = true)
                    }

                    // Restart reloads the collection from the interactor and, when a game was
                    // already selected, starts at the first game. An empty Play state is also
                    // posted straight away.
                    SelectionEvent.Restart -> {
                        buildGrid(restart = true)
                        (viewModelFlows.skeletonFlow).value = MatchingPairsScreenState.Play()
                    }

                    is SelectionEvent.OnSelected -> onCardClick(it.cardItem)
                }
            }
        )
    }

    /**
     * Get MemoGame from collection.
     * @param lessonId id of collection.
     * @param resume Build game from last position.
     * @param restart if true resume is ignored
    **/
    internal suspend fun getMemoCardsFromLesson(
        lessonId: String,
        restart: Boolean = false,
        resume: Boolean = false,
    ) = when {
        // Resume returns the already split games from the cache without loading again. Restart
        // wins when both flags are set.
        resume && !restart -> viewModelFlows.cards
        else -> with(MemorizeUnifiedLoadingEntity) {
            // A null result from getMemoGameStatus makes this function return null, and buildGrid
            // then stops with only the skeleton shown.
            val notGroupedCardCollection = getMemoGameStatus(
                onLoadData = { memoGamesFromLessonInteractor.getMemoCardCollection(lessonId) }
            )
            notGroupedCardCollection?.run {
                // On a load that is not a restart, a partly finished collection is reordered so
                // completed cards come first, because sorting by the negated flag puts
                // true-completed cards ahead. Later chunks then hold the unfinished cards. The
                // order is kept on restart, when nothing is finished, or when the whole collection
                // is finished.
                if (restart || finishedCardsCount <= 0 || isFinished) this
                else copy(memoCards = memoCards.sortedBy { !it.isMemoGameCompleted() })
            }?.let { collection ->
                // Splits the cards into games; a short game after the first one is filled up
                // with random cards of the previous games
                collection.memoCards.chunked(CARDS_PER_GAME).mapIndexed { index, chunk ->
                    val cards = if (index > 0 && chunk.size < MIN_CARDS_PER_GAME) {
                        // Example: 14 cards give chunks of 6, 6 and 2. The third chunk has index 2
                        // and only 2 cards, so one random card from the first 12 is put in front
                        // of it, making 3. The first chunk is never padded, so a 2-card collection
                        // yields one 2-card game.
                        collection.memoCards.subList(0, index * CARDS_PER_GAME).shuffled()
                            .take(MIN_CARDS_PER_GAME - chunk.size) + chunk
                    } else chunk
                    // Each game gets the id "collectionId_index", which indexOfCollection and
                    // selectedCardId rely on. finishedCardsCount counts only this game's completed
                    // cards.
                    MemoCardCollection(
                        id = "${collection.id}_$index",
                        title = collection.title,
                        size = cards.size,
                        lessonId = collection.lessonId,
                        courseId = collection.courseId,
                        memoCards = cards,
                        finishedCardsCount = cards.count { it.isMemoGameCompleted() },
                    )
                }
            }
        }
    }

    /**
     * Returns false and does nothing for network errors. Otherwise it invalidates the practice
     * menu for hidden or not-found resources, shows the error message if one is available, pops
     * the screen and returns true. A null error also pops the screen.
     */
    internal suspend fun onError(error: ApiError?): Boolean {
        if (error?.type == ApiErrorType.NETWORK_ERROR) return false
        if (error?.type == ApiErrorType.HIDDEN_RESOURCE || error?.type == ApiErrorType.NOT_FOUND) {
            coursePracticeMenuInteractor.invalidate()
        }
        error?.getErrorMessage(resourceUtils)?.let { notificationController.showNegativeSnackbarText(it) }
        navigationController.popBackStack()
        return true
    }

    /**
     * Restart : always start from index 0
     * Resume: start from saved relation
     * Default: if no current selected use saved relation
     * */
    internal fun buildGrid(
        restart: Boolean = false,
        resume: Boolean = false,
    ) {
        // Every build first resets the screen to the skeleton. Arguments that are not Lesson stop
        // here and leave it shown.
        launch {
            /** RESET GRID :BACK TO SKELETON */
            (viewModelFlows.skeletonFlow).value = viewModelFlows.skeleton
            val lessonId = (viewModelFlows.args as? MatchingPairsArgs.Lesson)?.lessonId ?: return@launch
            val collectionsFromLesson = getMemoCardsFromLesson(
                lessonId = lessonId,
                restart = restart,
                resume = resume
            ) ?: return@launch
            // An empty list of games is handled as a not-found error, which closes the screen.
            if (collectionsFromLesson.isEmpty()) {
                onError(ApiError(ApiErrorType.NOT_FOUND))
                return@launch
            }
            val selectedValue = viewModelFlows.selectedCardId
            // With finished games the result screen is shown instead of a new game
            val finishState = !restart && !resume && collectionsFromLesson.any { it.isFinished }
            val memoCardCollection = when {
                // If restart comes with no selected id, this branch is skipped and the else branch
                // picks the first unfinished game.
                restart && !selectedValue.isNullOrEmpty() -> collectionsFromLesson[START_INDEX]
                // Takes the game after the current one, for example index 2 after "c_1" at index
                // 1. When that index is out of range it falls back to the first game.
                resume && !selectedValue.isNullOrEmpty() -> collectionsFromLesson.getOrNull(
                    // next selected index
                    MatchingPairGamesEntity.indexOfCollection(
                        collectionsList = collectionsFromLesson,
                        id = selectedValue
                    ) + 1
                ) ?: collectionsFromLesson[START_INDEX]
                // On the result path the last finished game is chosen, or the first game if none
                // matches.
                finishState -> collectionsFromLesson.lastOrNull { it.isFinished } ?: collectionsFromLesson.first()
                else -> collectionsFromLesson.firstOrNull { !it.isFinished } ?: collectionsFromLesson[START_INDEX]
            }
            // Progress is shown only while playing. Its value is the chosen game's index out of
            // the game count, for example 1 of 3 for the second of three games.
            if (!finishState) {
                (viewModelFlows.toolbarStateFlow).value =
                    MatchingPairsToolbarState.ProgressBar(
                        maxValue = collectionsFromLesson.size,
                        value = MatchingPairGamesEntity.indexOfCollection(
                            collectionsList = collectionsFromLesson,
                            id = memoCardCollection.id
                        )
                    )
            }
            // A chosen game without cards is also handled as not found.
            if (memoCardCollection.memoCards.isEmpty()) {
                onError(ApiError(ApiErrorType.NOT_FOUND))
                return@launch
            }
            // The split games are cached here so that a later ToNext can reuse them without
            // loading again.
            viewModelFlows.cards = collectionsFromLesson
            viewModelFlows.pairs = memoCardCollection.memoCards
            val pairs = memoCardCollection.memoCards
            (viewModelFlows.skeletonFlow).value =
                when {
                    pairs.isEmpty() -> viewModelFlows.skeleton
                    else -> MatchingPairsScreenState.Play(SnapshotStateMap(), -1, -1, false, false).also {
                        CardsGridEntity.fillGrid(
                            MatchingPairsEntity.createCards(pairs),
                            it.grid,
                            viewModelFlows.randomController
                        )
                    }
                }
            // Storing the chosen game's id lets the next resume move on to the game after it.
            viewModelFlows.selectedCardId = memoCardCollection.id
            // A result state replaces the Play state just posted. If every game is finished,
            // FinishResult is shown; otherwise IntermediateResult gets the number of unfinished
            // games. The return skips the open event, audio and tutorial.
            if (finishState) {
                (viewModelFlows.skeletonFlow).value =
                    when (collectionsFromLesson.all { it.isFinished }) {
                        true -> MatchingPairsScreenState.FinishResult(false)
                        else -> MatchingPairsScreenState.IntermediateResult(collectionsFromLesson.count { !it.isFinished })
                    }
                return@launch
            }
            // These run only for a playable game. The open event carries the restart flag, then
            // audio starts and the tutorial is tried.
            sendOpenEvent(restart)
            MatchingPairsEntity.onStart(viewModelFlows, audioController)
            tryToStartTutorial(viewModelFlows, layoutController, matchingPairsPreferences)
        }
    }

    /**
     * A close request while the board is not cleared shows the confirm dialog and stops. When the
     * board is cleared, or when hasClosed is false, exitFlow runs in a coroutine.
     */
    fun exit(hasClosed: Boolean) {
        if (hasClosed) with(viewModelFlows) {
            if (!MatchingPairsEntity.isBoardCleared(viewModelFlows)) {
                showDialog(Dialog.CONFIRM_EXIT_MATCHING_PAIRS)
                return
            }
        }
        launch { exitFlow() }
    }

    /**
     * The confirm-exit dialog is matched by its string key. NEGATIVE clears isBusy, and POSITIVE
     * calls exit(false) so the board check is skipped. Any other key goes to the base handler.
     */
    override fun onDialogResult(state: AlertDialogState, result: DialogResult) {
        when (state.requestKey) {
            "CONFIRM_EXIT_MATCHING_PAIRS" -> {
                when (result) {
                    DialogResult.NEGATIVE -> viewModelFlows.isBusy = false
                    DialogResult.POSITIVE -> exit(false)
                    else -> Unit
                }
            }
            else -> super.onDialogResult(state, result)
        }
    }

    /**
     * The audio player is released once the view model is cleared, after the base cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        audioController.releasePlayer()
    }
}
