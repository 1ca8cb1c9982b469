/*
 * Runs a retry quiz over one term's previously wrong questions, reusing the practice-center quiz
 * flow of its parent view model. On creation it reads the term id from the navigation args, loads
 * questions through the term interactor, filters them with QuizEntity.copyIncorrectQuestions and
 * publishes them to the shared viewModelFlows. Finishing skips the parent's finish path and builds
 * a result state directly in review mode. Both the result path and cancellation trigger a single
 * course-menu progress reload guarded by shouldReloadData, and review mode doubles as the
 * restriction flag that suppresses result analytics.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.termFixMistakes

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.lesson.quiz.QuizPracticeType
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.screens.practiceUnified.data.intractor.CoursePracticeMenuInteractor
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionsSource
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizContentMode
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizMark
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizResultBottomButtons
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizEntity
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizQuestionResultEntity
import com.prinelix.android.ui.screens.quiz.domain.interactor.TermFixingMistakesQuestionsInteractor
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuizArgs
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuizViewModel
import com.prinelix.android.models.lesson.quiz.QuestionExtraData
import com.prinelix.android.utils.logErrorDetails
import com.prinelix.android.utils.logErrorMessage

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.prinelix.android.dagger.qualifiers.BackgroundCoroutineScope

/**
 * View model for practice center quiz, where user try to fix quiz questions
 * that were previously answered incorrectly.
 *
 * Most of the logic is the same as in [PracticeCenterQuizViewModel],
 * so this view model inherits it from there.
 */
@HiltViewModel
class TermFixingMistakesQuizViewModel @Inject constructor(
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
    featureController: IFeatureController,
    @BackgroundCoroutineScope coroutineScope: CoroutineScope,
    private val termQuestionsInteractor: TermFixingMistakesQuestionsInteractor,
    private val practiceMenuInteractor: CoursePracticeMenuInteractor
) : PracticeCenterQuizViewModel(context, savedStateHandle, resourceUtils, featureController, coroutineScope) {

    override val practiceType = QuizPracticeType.UNIFIED_PRACTICE

    private val termFixingMode = QuizContentMode.TERM_FIXING_MISTAKES
    /**
     * Initial and full mode are the same value, so getFixMistakesMode and getFullMode return the
     * same mode.
     */
    private val initialMode = termFixingMode
    private val reviewMode = QuizContentMode.TERM_FIXING_MISTAKES_REVIEW

    init {
        // Set before any questions load, so isRestrictionActive stays false while the user is
        // answering.
        viewModelFlows.contentModeFlow.value = initialMode
        addInteractors(termQuestionsInteractor, practiceMenuInteractor)
        launchWithContext {
            // Each safe cast yields null on mismatch, so args of another type or a non-Term source
            // both lead to the cancel branch.
            val termId = ((viewModelFlows.getArgs() as PracticeCenterQuizArgs?)?.questionsSource as? QuestionsSource.Term)?.termId
            // Both null and an empty id cancel the quiz; cancelQuiz also performs the guarded
            // progress reload.
            if (termId.isNullOrEmpty()) {
                logErrorMessage(message = "This type of quiz need term ID in the args.")
                cancelQuiz()
            } else {
                // A null result from the interactor becomes an empty list before filtering, so an
                // empty quiz is published rather than a crash.
                val newQuestions = QuizEntity.copyIncorrectQuestions(
                    termQuestionsInteractor.getQuestions(retryCount, handleSimpleQuizError(), termId)
                        .orEmpty()
                )
                // Order matters: the question data must be in the flows before the current
                // questions are derived from it and the start is tracked.
                QuizEntity.setQuestionData(viewModelFlows, newQuestions)
                updateCurrentQuizQuestions()
                trackQuizStarted(false)
            }
        }
    }

    /**
     * Switches to review mode, reloads course menu progress once if requested
     * and shows the result screen.
     */
    override fun updateResultScreenState(animated: Boolean) {
        // Switching modes first makes isRestrictionActive true for every later call, including a
        // repeated finishQuiz.
        viewModelFlows.contentModeFlow.value = reviewMode
        if (shouldReloadData) {
            // The flag is cleared before launching, so a later cancelQuiz or a second result
            // update does not reload again.
            shouldReloadData = false
            coroutineScope.launch {
                val termId = ((viewModelFlows.getArgs() as PracticeCenterQuizArgs?)?.questionsSource as? QuestionsSource.Term)?.termId
                // Without a term id the progress reload is silently skipped.
                if (termId != null) {
                    practiceMenuInteractor.reloadProgress(termId, null)
                }
            }
        }
        // Unlike the guarded progress reload, this runs on every call.
        launchWithContext {
            reloadPracticeCenterData()
        }
        val quizResult = viewModelFlows.resultItems.orEmpty()
        // Every question counts as passed for the mark in this quiz.
        val mark = QuizMark.fromPercent(quizResult.size, quizResult.size)
        // Both arguments are equal, so the mark never depends on which answers were right; an
        // empty result list passes 0 and 0.
        val isResultSucceeded = mark.isSucceed
        // showDynamicButtons is the inverse of animated, and scoreNumber falls back to 0 when
        // there is no quizPassing.
        viewModelFlows.screenState.value = QuizScreenState.TermFixingMistakesQuizResult(
            quizMark = mark,
            correctAnswersCount = quizResult.size,
            bestStreak = viewModelFlows.quizPassing?.bestStreak ?: 0,
            quizQuestionResults = quizResult.toImmutableList(),
            isAnimatedAppearance = animated,
            isContentVisible = !animated,
            staticImage = if (isResultSucceeded) R.drawable.ic_quiz_result_succeed else R.drawable.ic_quiz_result_badge_failed,
            animatedImage = 0,
            backgroundColor = if (isResultSucceeded) Colors.BackgroundSpecial03 else Colors.BackgroundSpecial05,
            bottomButtons = QuizResultBottomButtons.Finish(false),
            motivationTextRes = QuizQuestionResultEntity.randomResultMessage(mark),
            canRepeatQuiz = false
        )
    }

    /**
     * Reload course menu progress even when the quiz is canceled by user.
     */
    override fun cancelQuiz(): Job {
        if (shouldReloadData) {
            shouldReloadData = false
            coroutineScope.launch {
                val termId = ((viewModelFlows.getArgs() as PracticeCenterQuizArgs?)?.questionsSource as? QuestionsSource.Term)?.termId
                if (termId != null) {
                    practiceMenuInteractor.reloadProgress(termId, null)
                }
            }
        }
        // The reload is launched before delegating, and the parent's Job is returned unchanged.
        return super.cancelQuiz()
    }

    override fun navigateAfterContinue() {
        val controller = navigationController
        // A NavHostController is popped through the New Relic navigation wrapper; any other
        // controller uses its own navigateBack.
        if (controller is NavHostController) {
            NavigationController.popBackStack(controller)
        } else {
            controller.navigateBack()
        }
    }

    override fun getPracticeCenterId(): String {
        // Reads the same extra data as getQuestionSourceId but returns the practice center id, not
        // the lesson id.
        val center = viewModelFlows.currentQuestion()?.question?.extraData as? QuestionExtraData.PracticeCenter
        if (center == null) {
            logErrorDetails(message = "Can't get Practice center ID. Extra data for current question is null. Please check data flow")
        }
        // After logging, a missing extra data value yields an empty string rather than null.
        return center?.practiceCenterId.orEmpty()
    }

    /**
     * Left empty so the parent's initialisation does nothing; questions are loaded in init
     * instead.
     */
    override fun initPracticeCenterQuiz() { }

    // Instead of finishing the quiz, only the result screen state is updated.
    override fun finishQuiz(animated: Boolean, forceFinishQuiz: Boolean) {
        // Analytics are sent only outside review mode, so after the first finish switches modes, a
        // second finishQuiz call does not resend them.
        if (!isRestrictionActive()) {
            sendQuizResultAnalytics()
        }
        updateResultScreenState(animated)
    }

    override val fixMistakesMode get() = initialMode
    override val fullMode get() = termFixingMode
    override val reviewContentMode get() = reviewMode

    /**
     * True only after updateResultScreenState has set the review mode.
     */
    override fun isRestrictionActive() = viewModelFlows.contentMode() == reviewMode

    override val questionSourceId: String get() {
        val center = viewModelFlows.currentQuestion()?.question?.extraData as? QuestionExtraData.PracticeCenter
        if (center == null) {
            logErrorDetails(message = "Can't get Lesson ID. Extra data for current question is null. Please check data flow")
        }
        // Empty string when the current question carries no PracticeCenter extra data.
        return center?.lessonId.orEmpty()
    }
}
