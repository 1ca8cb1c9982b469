/*
 * Submits a full quiz's answers through four interactors, each fetched from a Hilt singleton entry
 * point. The base class's evaluate hooks route plain, open and AI-graded questions to matching
 * private submit methods. Most of those methods store the result with
 * updateSubmittedQuestionResult and then send answer analytics, in that order. Shared quiz state
 * lives in viewModelFlows (QuizFlows): the current question and the timestamp are read from it,
 * and the AI attempt id and result are written to it.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.lesson.quiz.IQuestionData
import com.prinelix.android.models.lesson.quiz.QuizPassingAnswer
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.screens.imageCrop.base.domain.dto.ImageCropSource
import com.prinelix.android.ui.screens.imageCrop.quiz.presentation.fullQuiz.FullQuizImageCropArgs
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizArgs
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizContentMode
import com.prinelix.android.ui.screens.quiz.domain.entity.OpenAiAnswerQuestionEntity
import com.prinelix.android.ui.screens.quiz.domain.interactor.SubmitQuizAnswerInteractor
import com.prinelix.android.ui.screens.quiz.domain.interactor.SubmitQuizComplexAnswerInteractor
import com.prinelix.android.ui.screens.quiz.domain.interactor.SubmitQuizOpenAiAnswerInteractor
import com.prinelix.android.ui.screens.quiz.domain.interactor.SubmitQuizOpenAnswerInteractor
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.UUID
import kotlin.reflect.KClass

abstract class BaseFullQuizSubmitViewModel<Arg : QuizArgs>(
    context: Context,
    savedStateHandle: SavedStateHandle,
    argsClass: KClass<*>,
    quizContentMode: QuizContentMode,
    resourceUtils: ResourceUtils,
    featureController: IFeatureController,
) : BaseFullQuizViewModel<Arg>(
    context,
    savedStateHandle,
    argsClass,
    quizContentMode,
    resourceUtils,
    featureController,
) {
    private val submitEntryPoint by
        lazyService(context, BaseFullQuizSubmitViewModelEntryPoint::class.java)
    /**
     * Each interactor is wrapped in lazy, so it is created only when that interactor's value is
     * first used.
     */
    private val submitAnswerInteractor = lazy { submitEntryPoint.submitQuizAnswerInteractor() }
    private val submitOpenAnswerInteractor = lazy { submitEntryPoint.submitQuizOpenAnswerInteractor() }
    private val submitComplexAnswerInteractor =
        lazy { submitEntryPoint.submitQuizComplexAnswerInteractor() }
    private val submitOpenAiAnswerInteractor = lazy { submitEntryPoint.submitQuizOpenAiAnswerInteractor() }

    /**
     * Sends the question id with the answer selected on the current question. retryCount and
     * handleSimpleQuizError come from the base class and are shared by every submit path.
     */
    private suspend fun submitAnswer(question: IQuestionData) {
        val submissionResult = submitAnswerInteractor.value.submitQuizAnswer(
            questionId = question.id,
            choices = listOfNotNull(viewModelFlows.currentQuestion()?.selectedAnswerId),
            imageSize = retryCount,
            response = handleSimpleQuizError(),
        )
        // The result is stored first and then handed to analytics together with the question it
        // belongs to.
        updateSubmittedQuestionResult(submissionResult)
        sendAnswerAnalytics(question, submissionResult)
    }

    private suspend fun submitComplexAnswer(question: IQuestionData) {
        // Only answers with a non-null complexTextAnswer are sent. If a question has none, the
        // call still goes out with an empty list.
        val submissionResult = submitComplexAnswerInteractor.value.submitQuizComplexAnswer(
            questionId = question.id,
            complexAnswers = ArrayList(question.answers.filterIsInstance<QuizPassingAnswer>().mapNotNull { it.complexTextAnswer }),
            imageSize = retryCount,
            response = handleSimpleQuizError(),
        )
        updateSubmittedQuestionResult(submissionResult)
        sendAnswerAnalytics(question, submissionResult)
    }

    private suspend fun submitOpenAiAnswer(question: IQuestionData) {
        // A fresh id for every AI evaluation request
        val id = UUID.randomUUID().toString()
        viewModelFlows.passingId = id

        // The same random id is written to QuizFlows.passingId and sent as the attempt id, so the
        // stored value always matches this request. Unlike the other paths, the result is assigned
        // directly to QuizFlows.questionSubmissionResult, and no analytics is sent.
        val submissionResult = submitOpenAiAnswerInteractor.value.submitQuizOpenAnswer(
            questionId = question.id,
            answerText = OpenAiAnswerQuestionEntity.findOpenAiTextAnswer(question.answers.filterIsInstance<QuizPassingAnswer>())?.text,
            attemptId = id,
            attachment = null,
            imageSize = retryCount,
            response = handleSimpleQuizError(),
        )

        viewModelFlows.questionSubmissionResult = submissionResult
    }

    /**
     * The evaluate overrides are one-line dispatches: plain questions go to submitAnswer, open
     * questions to submitComplexAnswer, and AI-graded questions to submitOpenAiAnswer.
     */
    override suspend fun evaluateQuestion(question: IQuestionData) {
        submitAnswer(question)
    }

    override suspend fun evaluateOpenQuestion(question: IQuestionData) {
        submitComplexAnswer(question)
    }

    override suspend fun evaluateOpenQuestionWithAi(question: IQuestionData) {
        submitOpenAiAnswer(question)
    }

    /**
     * Opens the full-quiz image crop screen with the current question's id and, if one is found,
     * the text of its AI text answer.
     */
    override fun processImageAttach(source: ImageCropSource) {
        navigationController.navigate(
            endpoint = NavEndpoint.IMAGE_CROP_QUIZ_FULL,
            args = FullQuizImageCropArgs(
                source = source,
                questionId = viewModelFlows.currentQuestion()?.question?.id
                    .orEmpty(),
                extra = viewModelFlows.currentQuestion()?.question?.answers
                    ?.let { OpenAiAnswerQuestionEntity.findOpenAiTextAnswer(it.filterIsInstance<QuizPassingAnswer>()) }?.text,
                parentId = viewModelFlows.timestamp.takeIf {
                    // takeIf passes the timestamp only when the quiz has a timer (hasArgsFlow)
                    // and the content mode is not fixing mistakes; otherwise it passes null.
                    viewModelFlows.hasArgsFlow.value && !viewModelFlows.contentMode()
                        .isFixingMistakes()
                },
            ),
        )
    }

    /**
     * Lets this view model pull the interactors from the singleton graph without taking them as
     * constructor parameters. The getter names stay distinct from the practice center entry
     * point's, whose submit interactors are other types: one singleton component implements both.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface BaseFullQuizSubmitViewModelEntryPoint {
        fun submitQuizAnswerInteractor(): SubmitQuizAnswerInteractor
        fun submitQuizOpenAnswerInteractor(): SubmitQuizOpenAnswerInteractor
        fun submitQuizComplexAnswerInteractor(): SubmitQuizComplexAnswerInteractor
        fun submitQuizOpenAiAnswerInteractor(): SubmitQuizOpenAiAnswerInteractor
    }

    /**
     * Reports a self-graded open answer for the question held in viewState.currentQuestion. The
     * nullable cast lets a missing question through to the interactor rather than throwing.
     */
    override fun submitOpenAnswer(isAnsweredCorrectly: Boolean) {
        launchWithContext {
            val question = viewState.currentQuestion.invoke() as IQuestionData?
            val submissionResult = submitOpenAnswerInteractor.value.submitQuizOpenAnswer(
                questionId = question?.id.orEmpty(),
                isAnsweredCorrectly = isAnsweredCorrectly,
                imageSize = retryCount,
                response = handleSimpleQuizError(),
            )
            updateSubmittedQuestionResult(submissionResult)
            sendAnswerAnalytics(question, submissionResult)
        }
    }

    override fun revealOpenAiTeacherAnswer() {
        // Returns at once while the AI interactor is busy, so repeated calls do not start
        // overlapping requests.
        if (submitOpenAiAnswerInteractor.value.isBusy()) return

        launchWithContext {
            // If there is no current question, the coroutine ends and nothing is submitted.
            val question =
                viewModelFlows.currentQuestion()?.question ?: return@launchWithContext
            val submissionResult = submitOpenAiAnswerInteractor.value.submitQuizOpenAnswer(
                questionId = question.id,
                answerText = null,
                attemptId = "",
                attachment = null,
                imageSize = retryCount,
                response = handleSimpleQuizError(),
            )
            // Unlike submitOpenAiAnswer, this path stores the result through
            // updateSubmittedQuestionResult, and it sends no analytics.
            updateSubmittedQuestionResult(submissionResult)
        }
    }
}
