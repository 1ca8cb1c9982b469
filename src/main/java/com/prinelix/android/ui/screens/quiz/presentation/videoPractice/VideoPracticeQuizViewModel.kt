/*
 * Runs the practice quiz that follows a video, reusing the base full-quiz submit flow with
 * video-practice content modes. A collector started in init watches the screen state and decides
 * at most once per result whether to start a lottery, clearing that decision when a skeleton state
 * appears. The result screen is built from the quiz passing score and result items, with visuals
 * chosen by whether the mark succeeded. Cancelling reports an interruption, reloads
 * practice-center data when answers were submitted, sends analytics and then defers to the base
 * cancel.
 */
package com.prinelix.android.ui.screens.quiz.presentation.videoPractice

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus
import com.prinelix.android.models.lesson.quiz.QuizPracticeType
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.screens.practiceCenter.domain.interactor.PracticeCenterInteractor
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizArgs
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizContentMode
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizMark
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizResultBottomButtons
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.dto.isResultState
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizEntity
import com.prinelix.android.ui.screens.quiz.domain.entity.isQuizFinished
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizQuestionResultEntity
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseFullQuizSubmitViewModel
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.prinelix.android.dagger.qualifiers.BackgroundCoroutineScope
import dagger.hilt.android.qualifiers.ApplicationContext

@HiltViewModel
class VideoPracticeQuizViewModel @Inject constructor(
    @ApplicationContext screenContext: Context,
    savedStateHandle: SavedStateHandle,
    featureController: IFeatureController,
    resourceUtils: ResourceUtils,
    private val practiceCenterInteractor: Lazy<PracticeCenterInteractor>,
    @BackgroundCoroutineScope private val coroutineScope: Lazy<CoroutineScope>,
) : BaseFullQuizSubmitViewModel<QuizArgs>(
    context = screenContext,
    savedStateHandle = savedStateHandle,
    argsClass = QuizArgs::class,
    quizContentMode = QuizContentMode.VIDEO_PRACTICE,
    resourceUtils = resourceUtils,
    featureController = featureController,
) {

    /**
     * Returns null on every read, so this screen exposes no quiz id of its own.
     */
    override val quizId: String?
        get() = null

    override val fullMode: QuizContentMode = QuizContentMode.VIDEO_PRACTICE

    override fun hasOpenAiSupport(): Boolean = true

    override val fixMistakesMode: QuizContentMode =
        QuizContentMode.VIDEO_PRACTICE_FIXING_MISTAKES

    override val practiceType: QuizPracticeType = QuizPracticeType.PRACTICE_AFTER_VIDEO

    init {
        launchWithContext {
            viewModelFlows.screenState.collect { state ->
                with(viewModelFlows) {
                    // Locals are read once per emitted state so both branches use the same
                    // controller instances.
                    val random = randomController
                    val contentController = lessonContentController
                    // Runs the lottery at most once per shown result, only on success and by chance
                    if (state.isResultState()) {
                        val mark = (state as? QuizScreenState.IResult)?.quizMark
                        // isResultShown is set below whatever the roll gives, so later result
                        // emissions (such as the copy made by refreshResultState) never roll
                        // again; for example a succeeded mark on the first result state gets a
                        // single 0.25f chance.
                        if (!isResultScreenShown && mark != null && mark.isSucceed && random.shouldTrigger(0.25f)) {
                            contentController.setLotteryRunning(true)
                        }
                        isResultScreenShown = true
                    } else if (state is QuizScreenState.Skeleton) {
                        contentController.setLotteryRunning(false)
                        isResultScreenShown = false
                    }
                }
            }
        }
    }

    override fun updateResultScreenState(isRatingFinished: Boolean) {
        viewModelFlows.apply {
            // A null score is passed straight to fromScorePoints, which decides the mark for that
            // case.
            val mark = QuizMark.fromScorePoints(quizPassing?.score)
            // A null list becomes empty, which makes the buttons check below pick Finish(false).
            val resultItems = (resultItems ?: emptyList()).toImmutableList()

            screenState.value = QuizScreenState.VideoPracticeResult(
                quizMark = mark,
                correctAnswersCount = correctAnswersCount(),
                bestStreak = quizPassing?.bestStreak ?: 0,
                quizQuestionResults = resultItems,
                isAnimatedAppearance = isRatingFinished,
                isContentVisible = !isRatingFinished,
                staticImage = if (mark.isSucceed) {
                    R.drawable.ic_good_practice
                } else {
                    R.drawable.ic_bad_practice
                },
                animatedImage = 0,
                backgroundColor = if (mark.isSucceed) {
                    Colors.BackgroundSpecial03
                } else {
                    Colors.BackgroundSpecial05
                },
                bottomButtons = if (resultItems.any { it.status != QuizPassingQuestionStatus.CORRECT }) {
                    QuizResultBottomButtons.FixMistakesOrFinish
                } else {
                    QuizResultBottomButtons.Finish(false)
                },
                motivationTextRes = QuizQuestionResultEntity.randomResultMessage(mark),
            )
        }
    }

    override fun refreshResultState() {
        viewModelFlows.apply {
            // Acts only when the current state is a video-practice result; any other state is left
            // untouched.
            val resultState = screenState.value as? QuizScreenState.VideoPracticeResult
            resultState?.let {
                screenState.value = it.copy(isContentVisible = false)
            }
        }
    }

    override fun cancelQuiz(): Job {
        viewModelFlows.run {
            // Interruption is reported only for a quiz that has not finished.
            if (!isQuizFinished()) {
                lessonController.onQuizInterrupted()
            }

            // Reload runs only when at least one answer was submitted, in the injected scope
            // rather than through launchWithContext, with the error dialog turned off first; a
            // null questionSourceId is sent as an empty string.
            if (submittedAnswersCount() > 0) {
                coroutineScope.get().launch {
                    practiceCenterInteractor.get().run {
                        errorDialogEnabled = false
                        reloadData(questionSourceId.orEmpty(), true)
                    }
                }
            }

            QuizEntity.sendQuizAnalyticsEvent(
                vf = this,
                practiceType = practiceType,
                analyticController = analyticsController,
            )
        }

        // The base cancel runs last, after interruption, reload and analytics, and its Job is
        // returned.
        return super.cancelQuiz()
    }

    override fun exitQuiz() {
        // The learning session is stopped before navigating back to the lesson.
        stopLearningSession()
        navigateBackToLesson()
    }
}
