/*
 * Runs a pop quiz on top of the shared practice-center quiz view model. Loaded questions are
 * trimmed and written into viewModelFlows, and each start, retry or mistake-fixing pass then refreshes
 * the current questions and timer and logs a start event. Finishing switches the content mode to
 * review and rebuilds the result screen from viewModelFlows.resultItems. Content mode and screen state
 * live in viewModelFlows, so each path sets the mode before launching its coroutine.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.popquiz

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.adapter.AnnotationStringDelegate
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestion
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus
import com.prinelix.android.models.lesson.quiz.QuizPracticeType
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.controllers.subscriptionBilling.TaggedCallbackDispatcher
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizContentMode
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizMark
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizResultBottomButtons
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizEntity
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizQuestionResultEntity
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuizArgs
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuizViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import com.prinelix.android.dagger.qualifiers.BackgroundCoroutineScope

@HiltViewModel
class PopQuizViewModel @Inject constructor(
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
    featureController: IFeatureController,
    @BackgroundCoroutineScope coroutineScope: CoroutineScope,
) : PracticeCenterQuizViewModel(context, savedStateHandle, resourceUtils, featureController, coroutineScope) {

    /**
     * Only the UnifiedPractice source gives UNIFIED_PRACTICE; null args or any other source give
     * PRACTICE_CENTER.
     */
    override val practiceType: QuizPracticeType =
        if ((viewModelFlows.args as PracticeCenterQuizArgs?)?.source == PracticeCenterQuizArgs.Source.UnifiedPractice) {
            QuizPracticeType.UNIFIED_PRACTICE
        } else {
            QuizPracticeType.PRACTICE_CENTER
        }

    override val fullMode: QuizContentMode = QuizContentMode.POP_QUIZ
    override val fixMistakesMode: QuizContentMode = QuizContentMode.POP_QUIZ_FIXING_MISTAKES
    /**
     * Applied when results are shown, and isRestrictionActive checks for this mode.
     */
    override val reviewContentMode: QuizContentMode = QuizContentMode.POP_QUIZ_REVIEW

    /**
     * Puts the screen in the full pop-quiz mode before any questions arrive.
     */
    init {
        viewModelFlows.contentModeFlow.value = fullMode
    }

    override fun trackQuizFinished() {
        // An empty course id is sent when args or coursePreview is null.
        analyticsController.trackCourseAction(
            (viewModelFlows.args as PracticeCenterQuizArgs?)?.coursePreview?.id.orEmpty(),
            quizId,
            getPracticeCenterId(),
        )
    }

    /**
     * The list is copied before subList is taken, so the caller's list is never cut. For example,
     * 14 questions keep the first 10 and 7 keep all 7. The trimmed list stays in quizQuestions for
     * later retries.
     */
    override fun onPopQuizStepsLoaded(questions: List<QuizPassingQuestion>) {
        // Ограничиваем до 10 вопросов не более
        val limitedQuestions = questions.toMutableList()
            .subList(0, if (questions.size > 10) 10 else questions.size)

        this.quizQuestions = limitedQuestions
        // Question data must be set before updateCurrentQuizQuestions and updateQuizTimer, which
        // run after it in this block.
        launchWithContext {
            viewModelFlows.contentModeFlow.value = fullMode
            QuizEntity.setQuestionData(viewModelFlows, QuizEntity.copyQuestions(limitedQuestions))
            updateCurrentQuizQuestions()
            updateQuizTimer()
            trackQuizStarted(false)
        }
    }

    /**
     * True once updateResultScreenState has switched to review mode, that is, after results were
     * shown.
     */
    override fun isRestrictionActive(): Boolean {
        return viewModelFlows.contentMode() == QuizContentMode.POP_QUIZ_REVIEW
    }

    override fun createAnnotationDelegate(): AnnotationStringDelegate = TaggedCallbackDispatcher(this, 2)

    override fun startQuiz(isRepeat: Boolean) {
        viewModelFlows.contentModeFlow.value = fullMode
        launchWithContext {
            // A repeat passes the stored questions through copyPopQuizQuestions again, as the
            // first load did; a first start uses the stored list as is.
            val currentQuestions = when {
                isRepeat -> quizQuestions.let(QuizEntity::copyQuestions)
                else -> quizQuestions
            }
            viewModelFlows.let { viewModelFlows -> QuizEntity.setQuestionData(viewModelFlows, currentQuestions) }
            updateCurrentQuizQuestions()
            updateQuizTimer()
            trackQuizStarted(isRepeat)
        }
    }

    override fun updateResultScreenState(isAnimated: Boolean) {
        // Set synchronously, before the coroutine, so isRestrictionActive reports review mode at
        // once.
        viewModelFlows.contentModeFlow.value = reviewContentMode
        launchWithContext {
            val isQuizSuccessful: Boolean
            val flows = this@PopQuizViewModel.viewModelFlows
            // Practice data is reloaded before resultItems is read; a null result list counts as
            // empty.
            reloadPracticeCenterData()
            val resultItems = flows.resultItems ?: emptyList()
            val allQuestionsCount = resultItems.size
            var correctQuestionsCount = 0
            // A null status counts as not correct. For example, 10 items with 7 correct give
            // QuizMark.fromPercent(10, 7), and isSucceed on that mark chooses the image, text and
            // colour.
            resultItems.forEach { if (it.status?.isCorrect == true) correctQuestionsCount++ }
            QuizMark.fromPercent(allQuestionsCount, correctQuestionsCount).let { quizMark ->
                isQuizSuccessful = quizMark.isSucceed
                viewModelFlows.screenState.value = QuizScreenState.PopQuizResult(
                    quizMark = quizMark,
                    correctAnswersCount = correctQuestionsCount,
                    bestStreak = flows.quizPassing?.bestStreak ?: 0,
                    quizQuestionResults = resultItems.toImmutableList(),
                    isAnimatedAppearance = isAnimated,
                    isContentVisible = !isAnimated,
                    staticImage = if (isQuizSuccessful) R.drawable.ic_image_modal_reward else R.drawable.ic_image_popquiz_fail,
                    animatedImage = 0,
                    motivationTextRes = if (isQuizSuccessful) R.string.dayQuestsSuccessfulPopQuiz else R.string.dayQuestsFailedPopQuiz,
                    backgroundColor = if (isQuizSuccessful) Colors.BackgroundSpecial03 else Colors.BackgroundSpecial05,
                    bottomButtons = if (resultItems.isNotEmpty() && resultItems.any { it.status != QuizPassingQuestionStatus.CORRECT }) {
                        QuizResultBottomButtons.FixMistakes
                    } else {
                        QuizResultBottomButtons.Finish(isAnimating = false)
                    },
                )
            }
        }
    }

    override fun finishQuiz(isAnimated: Boolean, isManual: Boolean) {
        // Because the result screen switches to review mode, a later finishQuiz call skips result
        // analytics and only redraws the results.
        if(isRestrictionActive().not()){
            sendQuizResultAnalytics()
        }
        updateResultScreenState(isAnimated = isAnimated)
    }

    override fun refreshResultState() {
        // Leaves only the Finish button on a shown pop-quiz result; any other screen state is left
        // unchanged.
        val state = viewModelFlows.screenState.value as? QuizScreenState.PopQuizResult
        if (state != null) {
            viewModelFlows.screenState.value = state.copy(
                bottomButtons = QuizResultBottomButtons.Finish(isAnimating = false),
            )
        }
    }

    override fun fixMistakes() {
        sendFixMistakesClickedAnalytics()
        // The mode switches before the coroutine, so the quiz leaves review mode right away.
        viewModelFlows.contentModeFlow.value = fixMistakesMode
        launchWithContext {
            // Only QuizPassingQuestion items from the current questions are passed, or null when
            // there are none. Their incorrect ones become the new question set.
            QuizEntity.copyIncorrectQuestions(
                viewModelFlows.questions?.filterIsInstance<QuizPassingQuestion>(),
            )
                .let { questions -> QuizEntity.setQuestionData(viewModelFlows, questions) }
            updateCurrentQuizQuestions()
            updateQuizTimer()
            trackQuizStarted(false)
        }
    }

    override fun navigateAfterContinue() {
        // Continuing from the result leaves the screen without further steps.
        navigationController.navigateBack()
    }
}
