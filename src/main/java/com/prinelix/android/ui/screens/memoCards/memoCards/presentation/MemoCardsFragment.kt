/*
 * Hosts the memo-card review screen in a fragment: it renders the Compose screen and turns each of
 * its UI events into calls on the screen's view model and changes to the flows in that view
 * model's viewModelFlows. Those flows hold the shared session state: the current screen state, the
 * loaded collection, the answers and reviewed cards, and the arguments. The handlers read and
 * write this state directly. Back and exit handling depend on hasResult and isAnswerRevealed in
 * the same flows. Deeplinks raised by the screen are handed on to the activity-scoped main view
 * model.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.utils.ext.emitEvent
import com.prinelix.android.arch.utils.ext.observeWhen
import com.prinelix.android.models.memoCard.UserAnswer
import com.prinelix.android.ui.activity.main.domain.entity.HandleDeeplinkEntity
import com.prinelix.android.ui.activity.main.presentation.MainActivityViewModel
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.analytics.domain.dto.PracticeForgottenCardsButtonLocation
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.MatchingPairsArgs
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsScreenState.Ready
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsScreenState.Skeleton
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsSource
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsUIEvent
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsUIEvent.AnswerShown
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsUIEvent.Exit
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsUIEvent.Finish
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsUIEvent.Forgot
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsUIEvent.PracticeNotMemorizedClicked
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsUIEvent.PreviousCard
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsUIEvent.Remember
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsUIEvent.Restart
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsUIEvent.StartGameClicked
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.toReadyState
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.entity.hasResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class MemoCardsFragment : Hilt_MemoCardsFragment() {

    private val tag = MemoCardsFragment::class.java.simpleName
    /**
     * Scoped to this fragment, so the session state is dropped when the fragment goes away.
     */
    private val viewModel: MemoCardsViewModel by viewModels()
    /**
     * Scoped to the activity, so pending deeplinks outlive this screen.
     */
    private val mainViewModel: MainActivityViewModel by activityViewModels()

    override val TAG: String get() = tag

    fun isToolbarEnabled() = false

    /**
     * Each time the screen's event fires, the pending deeplink is handled through the activity's
     * flows rather than this fragment's.
     */
    override fun observeViewModel() {
        observeWhen(viewModel.viewModelFlows.eventFlow) {
            HandleDeeplinkEntity.handlePendingEvent(mainViewModel.viewModelFlows)
        }
    }

    /**
     * Once the current card has a result, exiting reveals the answer and emits an event instead of
     * leaving. Before that, exiting marks the session as submitting and asks for confirmation in
     * the CONFIRM_EXIT_MEMO_CARDS dialog.
     */
    private fun onExitRequested() {
        with(viewModel.viewModelFlows) {
            if (hasResult()) {
                isAnswerRevealed = true
                eventFlow.emitEvent()
            } else {
                isSubmitting = true
                showDialog(Dialog.CONFIRM_EXIT_MEMO_CARDS)
            }
        }
    }

    override fun bindViewModel() {
        bindViewModel(viewModel, true)
    }

    /**
     * Called only when isBackPressIntercepted returns true, so back ends the session only while the answer
     * is revealed.
     */
    override fun onBackPressed() {
        viewModel.finishSession()
    }

    @Composable
    override fun Content() {
        // Back while the answer is revealed ends the session; otherwise it asks to exit.
        BackHandler { if (isBackPressIntercepted()) onBackPressed() else onExitRequested() }
        MemoCardsScreen(
            viewState = { viewModel.viewState },
            navigateBack = ::onExitRequested,
            onUIEvent = ::onUIEvent,
        )
    }

    override fun isBackPressIntercepted(): Boolean {
        return viewModel.viewModelFlows.isAnswerRevealed
    }

    /**
     * The with block is inline, so each bare return below leaves onUIEvent entirely and skips any
     * later steps.
     */
    private fun onUIEvent(event: MemoCardsUIEvent) {
        with(viewModel.viewModelFlows) {
            when (event) {
                is AnswerShown -> {
                    // Only a Ready state has a card number. Any other state leaves reviewedCards
                    // unchanged.
                    with(screenStateFlow.value as? Ready) {
                        this ?: return@with
                        // The card is added only when absent, so showing the same answer again
                        // does not record it twice.
                        val isCardReviewed = !reviewedCards.contains(this.cardNumber)
                        if (isCardReviewed) {
                            reviewedCards.add(this.cardNumber)
                        }
                    }
                }

                is Finish -> {
                    with(collectionFlow) {
                        val state = value
                        // The finish animation starts only if the collection is loaded, no
                        // animation is already running, every card was answered correctly and
                        // randomController.chance(0.25f) returns true. In every other case the
                        // session ends at once.
                        if (state == null || state.isAnimatingFinish || state.correctAnswers != state.totalCards || !randomController.shouldTrigger(
                                0.25f
                            )
                        ) {
                            viewModel.finishSession()
                            return@with
                        }
                        update { it?.copy(isAnimatingFinish = true) }
                    }
                }

                is Exit -> {
                    viewModel.finishSession()
                }

                is Remember -> {
                    // hasResult guards against a second answer for the same card. Each answer gets
                    // its own haptic, then it is submitted before the view model's remember
                    // callback runs.
                    if (!hasResult()) {
                        viewModel.performHaptic(OneShotHaptic.Medium)
                        viewModel.submitAnswer(UserAnswer.REMEMBER)
                        viewModel.onRemember()
                    }
                }

                is Forgot -> {
                    // Mirrors Remember, with the Rigid haptic and a FORGOT answer.
                    if (!hasResult()) {
                        viewModel.performHaptic(OneShotHaptic.Rigid)
                        viewModel.submitAnswer(UserAnswer.FORGOT)
                        viewModel.onForgot()
                    }
                }

                is PreviousCard -> {
                    with(screenStateFlow) {
                        update {
                            // A state that is not Ready is replaced by Skeleton rather than kept.
                            val state = it as? Ready ?: return@update Skeleton
                            val cardNumber = state.cardNumber
                            // Card numbers start at 1, so the first card has no previous card and
                            // the state stays as it is.
                            if (cardNumber > 1) {
                                answers.remove(cardNumber)
                                // Example: when cardNumber is 3, the answer for card 3 is removed
                                // and memoCards[1] becomes the Ready state for card 2.
                                // memoCards.getOrNull(2), the card being left, is passed along as
                                // well. If memoCards is null or that entry is null, the state is
                                // unchanged.
                                val previousCardIndex = cardNumber - 1
                                collection?.memoCards?.let { previousCards ->
                                    previousCards.getOrNull(previousCardIndex - 1)?.let { previousCard ->
                                        previousCard.toReadyState(
                                            state.totalNumber,
                                            previousCardIndex,
                                            collection?.memoCards?.getOrNull(previousCardIndex)
                                        )
                                    }
                                } ?: it
                            } else {
                                it
                            }
                        }
                    }
                }

                is Restart -> {
                    // Restarts the same collection as a test session, not in forgotten-cards mode.
                    viewModel.initState(
                        isTestSession = true,
                        isForget = false
                    )
                }

                is PracticeNotMemorizedClicked -> {
                    // Outside video mode, the forgotten-cards source is built from the course and
                    // term previews and the current source's endpoint. If any of them or their ids
                    // is null, the whole handler returns. Nothing is saved, re-initialised or
                    // logged in that case.
                    if (!isVideo) {
                        val forgotenCardPreview = coursePreview ?: return
                        val forgotenCardId = forgotenCardPreview.id ?: return

                        val hwTermPreview = termPreview ?: return
                        val hwTermId = hwTermPreview.id ?: return

                        val memoSource = args?.source ?: return
                        val from = memoSource.navEndpoint
                        // The lesson id is kept only when the current source is a lesson. The
                        // video id comes from whatever source is present.
                        val lessonId = (args?.source as? MemoCardsSource.LessonId)?.lessonId
                        val videoId = args?.source?.videoId

                        saveArgs(
                            MemoCardsArgs(
                                source = MemoCardsSource.Forgotten(
                                    courseId = forgotenCardId,
                                    termId = hwTermId,
                                    endpoint = from,
                                    lessonId = lessonId,
                                    videoId = videoId
                                )
                            )
                        )
                    }
                    // Runs after saveArgs, so that in non-video mode the new Forgotten source is
                    // in place when the state is rebuilt.
                    viewModel.initState(
                        isTestSession = false,
                        isForget = true
                    )
                    // Missing course data is logged as empty strings, so the analytics event is
                    // always sent.
                    val courseName = this.coursePreview?.englishName ?: ""
                    val courseId = this.coursePreview?.id ?: ""
                    viewModel.analyticsController.trackForgottenCardsPractice(
                        buttonLocation = PracticeForgottenCardsButtonLocation.FINISHER_SCREEN,
                        courseId = courseId,
                        courseName = courseName,
                    )
                }

                is StartGameClicked -> {
                    (args?.source as? MemoCardsSource.LessonId)?.let { lessonArgs ->
                        val navigationController = viewModel.navigationController
                        // The memo-card screen is removed from the back stack before matching
                        // pairs opens, so back from the game skips this screen.
                        navigationController.navigateBack()
                        // Missing names and ids are passed as empty strings. The game only starts
                        // for a lesson source.
                        navigationController.navigate(
                            endpoint = NavEndpoint.MATCHING_PAIRS,
                            args = MatchingPairsArgs.Lesson(
                                lessonId = lessonArgs.lessonId,
                                lessonName = collection?.name.orEmpty(),
                                courseId = coursePreview?.id.orEmpty(),
                                termId = termPreview?.id.orEmpty(),
                            )
                        )
                    }
                }
            }
        }
    }
}
