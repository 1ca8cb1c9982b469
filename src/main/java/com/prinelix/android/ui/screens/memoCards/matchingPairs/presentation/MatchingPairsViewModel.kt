/*
 * Runs a card-matching game built from a lesson's memo cards. On creation it registers its
 * interactors, builds the first grid and watches three flows: every screen state refreshes the
 * action buttons (and a result state plays the finish sound and reports it), every checked match
 * plays its sound, and every shown tutorial step is reported. buildGrid loads the card collection or reuses it, splits it into games
 * and picks which game to show. It then updates the toolbar progress and fills a new Play grid,
 * or shows a result state when games are already finished. The state these steps share (games,
 * current game, skeleton) lives in viewModelFlows.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.getErrorMessage
import com.prinelix.android.arch.utils.ext.pxToDpApp
import com.prinelix.android.models.memoCard.MemoCardCollection
import com.prinelix.android.models.memoCard.isMemoGameCompleted
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.audio.AudioController
import com.prinelix.android.ui.controllers.course.domain.interactor.CourseInteractor
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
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
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.MatchingPairsEntity.isBoardCleared
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.MatchingPairsEntity.startShuffleAnimation
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.MemorizeUnifiedLoadingEntity
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.tryToStartTutorial
import com.prinelix.android.ui.screens.memoCards.matchingPairs.interactor.MemoGamesFromLessonInteractor
import com.prinelix.android.ui.screens.memoCards.matchingPairs.interactor.SubmitMatchingPairInteractor
import com.prinelix.android.ui.screens.practiceUnified.data.intractor.CoursePracticeMenuInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
class MatchingPairsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    randomController: RandomController,
    private val resourceUtils: ResourceUtils,
    internal val layoutController: ILayoutController,
    internal val matchingPairsPreferences: MatchingPairsPreferences,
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
    viewModelFlows = MatchingPairsFlows(savedStateHandle, randomController)
) {

    companion object {
        private const val START_INDEX = 0
        /**
         * Each game takes up to six memo cards (twelve grid cards). A trailing chunk after the
         * first game with fewer than three memo cards is padded up to three.
         */
        private const val CARDS_PER_GAME = 6
        private const val MIN_CARDS_PER_GAME = 3
    }

    private val layoutState: LayoutSharedFlow
        get() = layoutController.currentState() as LayoutSharedFlow

    /**
     * Card thumbnail width in dp: half of the layout width; on large screens at least a quarter
     * of the layout height.
     */
    private val thumbnailImageWidth: Int by lazy {
        val size = layoutState.callback()
        val half = if (UULAApp.isLargeScreen()) maxOf(size.width, size.height / 2) / 2 else size.width / 2
        half.pxToDpApp().toInt()
    }

    /** Full-screen preview width in dp: the whole layout width. */
    private val previewImageWidth: Int by lazy {
        layoutState.callback().width.pxToDpApp().toInt()
    }

    internal var gridJob: Job? = null
    internal var tutorialJob: Job? = null
    internal var tutorialUpdateJob: Job? = null

    /**
     * The interactors are registered before the first build. That build passes neither restart
     * nor resume, so it takes the default branch of buildGrid.
     */
    init {
        addInteractors(memoGamesFromLessonInteractor, submitMatchingPairInteractor)
        buildGrid()
        launch { observeScreenStates(viewModelFlows.screenStateFlow, viewModelFlows, this@MatchingPairsViewModel) }
        launch { observeActionButtons(viewModelFlows.buttonsStateFlow, this@MatchingPairsViewModel) }
        launch { observeTutorialTooltips(TutorialTooltipStateFlow(viewModelFlows.tutorialStateFlow), this@MatchingPairsViewModel) }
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
    ): List<MemoCardCollection>? {
        // Resume returns the already split games from the cache without loading again. Restart
        // wins when both flags are set.
        if (resume && !restart) return viewModelFlows.games
        // A null result makes this function return null, and buildGrid then stops with only the
        // skeleton shown.
        val collection = MemorizeUnifiedLoadingEntity.getMemoGameStatus(
            NotGroupedCardCollectionLoader(this, lessonId, thumbnailImageWidth, previewImageWidth)
        )?.run {
            // On a load that is not a restart, a partly finished collection is reordered so
            // completed cards come first; later chunks then hold the unfinished cards. The order
            // is kept on restart, when nothing is finished, or when the whole collection is
            // finished.
            if (restart || finishedCardsCount <= 0 || isFinished()) this
            else copy(memoCards = memoCards.sortedWith(MemoCardCompletionComparator()))
        } ?: return null
        // Splits the cards into games; a short game after the first one is filled up with random
        // cards of the previous games.
        return collection.memoCards.chunked(CARDS_PER_GAME).mapIndexed { index, chunk ->
            val cards = if (index > 0 && chunk.size < MIN_CARDS_PER_GAME) {
                // Example: 14 cards give chunks of 6, 6 and 2. The third chunk gets one random
                // card of the first 12 in front of it, making 3.
                collection.memoCards.subList(0, index * CARDS_PER_GAME).shuffled()
                    .take(MIN_CARDS_PER_GAME - chunk.size) + chunk
            } else chunk
            // Each game gets the id "collectionId_index"; finishedCardsCount counts only this
            // game's completed cards.
            collection.copy(
                id = "${collection.id}_$index",
                cardsCount = cards.size,
                memoCards = cards,
                finishedCardsCount = cards.count { it.isMemoGameCompleted },
            )
        }
    }

    /**
     * Returns false and does nothing for network errors. Otherwise it reloads the practice menu
     * for hidden or not-found resources, shows the error message if one is available, leaves the
     * screen and returns true. A null error also leaves the screen.
     */
    internal suspend fun onError(error: ApiError?): Boolean {
        if (error?.type == ApiErrorType.NETWORK_ERROR) return false
        if (error?.type == ApiErrorType.HIDDEN_RESOURCE || error?.type == ApiErrorType.NOT_FOUND) {
            coursePracticeMenuInteractor.reloadData(viewModelFlows.args?.termId.orEmpty(), force = true)
        }
        error?.let { notificationController.showNegativeSnackbarText(it.getErrorMessage(resourceUtils)) }
        navigationController.navigateBack()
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
        gridJob?.cancel()
        tutorialJob?.cancel()
        gridJob = launch {
            // Every build first resets the screen to the skeleton. Arguments that are not Lesson
            // stop here and leave it shown.
            with(viewModelFlows) {
                screenStateFlow.value = skeleton
                tutorialStateFlow.value = null
                fullscreenPreviewFlow.value = null
                val lessonId = (args as? MatchingPairsArgs.Lesson)?.lessonId ?: return@launch
                val games = getMemoCardsFromLesson(lessonId, restart, resume) ?: return@launch
                // An empty list of games is handled as a not-found error, which closes the screen.
                if (games.isEmpty()) {
                    onError(ApiError(ApiErrorType.NOT_FOUND))
                    return@launch
                }
                val currentId = currentGameId
                // With finished games the result screen is shown instead of a new game
                val finishState = !restart && !resume && games.any { it.isFinished() }
                val game = when {
                    restart -> games[START_INDEX]
                    // Takes the game after the current one; past the end it falls back to the
                    // first game.
                    resume && !currentId.isNullOrEmpty() ->
                        games.getOrNull(MatchingPairGamesEntity.indexOfCollection(currentId, games) + 1)
                            ?: games[START_INDEX]
                    // On the result path the last finished game is chosen.
                    finishState -> games.lastOrNull { it.isFinished() } ?: games.first()
                    else -> games.firstOrNull { !it.isFinished() } ?: games[START_INDEX]
                }
                // Progress is the chosen game's index out of the game count, for example 1 of 3
                // for the second of three games.
                val gameIndex = MatchingPairGamesEntity.indexOfCollection(game.id, games)
                toolbarStateFlow.value = MatchingPairsToolbarState.ProgressBar(games.size, gameIndex)
                // A chosen game without cards is also handled as not found.
                if (game.memoCards.isEmpty()) {
                    onError(ApiError(ApiErrorType.NOT_FOUND))
                    return@launch
                }
                // The split games are cached here so that a later resume can reuse them.
                this.games = games
                currentCards = game.memoCards
                currentGameId = game.id
                // A result state replaces the board: FinishResult when every game is finished,
                // otherwise IntermediateResult with the number of unfinished games.
                if (finishState) {
                    screenStateFlow.value = if (games.all { it.isFinished() }) {
                        MatchingPairsScreenState.FinishResult(false)
                    } else {
                        MatchingPairsScreenState.IntermediateResult(games.count { !it.isFinished() })
                    }
                    return@launch
                }
                val play = MatchingPairsScreenState.Play(SnapshotStateMap(), -1, -1, false, false)
                CardsGridEntity.placeCards(
                    MatchingPairsEntity.buildCardItems(game.memoCards).shuffled(),
                    play.cardsGrid,
                    cellPositions
                )
                screenStateFlow.value = play
                // The open event carries the restart flag, then the cards are shuffled and the
                // tutorial is tried.
                launch { sendOpenEvent(restart) }
                startShuffleAnimation(audioController)
                tutorialJob = launch { tryToStartTutorial(layoutController, matchingPairsPreferences) }
            }
        }
    }

    /**
     * A close request with an alert while the board is not cleared shows the confirm dialog and
     * stops. Otherwise the screen is left.
     */
    fun exit(withAlert: Boolean) {
        with(viewModelFlows) {
            if (withAlert && !isBoardCleared()) {
                isExitConfirmationShown = true
                showDialog(Dialog.CONFIRM_EXIT_MATCHING_PAIRS)
                return
            }
        }
        launch { ExitAction(this@MatchingPairsViewModel).run() }
    }

    /**
     * The confirm-exit dialog is matched by its request key. NEGATIVE ends the confirmation, and
     * POSITIVE leaves without asking again. Any other key goes to the base handler.
     */
    override fun onDialogResult(state: AlertDialogState, result: DialogResult) {
        when (state.requestKey) {
            Dialog.CONFIRM_EXIT_MATCHING_PAIRS.name -> when (result) {
                DialogResult.NEGATIVE -> viewModelFlows.isExitConfirmationShown = false
                DialogResult.POSITIVE -> exit(withAlert = false)
                else -> Unit
            }
            else -> super.onDialogResult(state, result)
        }
    }

    /**
     * Sounds play only once the audio controller is bound to the screen's lifecycle, which also
     * releases the player when the screen stops.
     */
    override fun observe(lifecycleOwner: LifecycleOwner) {
        audioController.observe(lifecycleOwner)
    }

    /**
     * The audio player is released once the view model is cleared, after the base cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        audioController.releasePlayer()
    }
}
