/*
 * Base view model for lighter quiz screens that finds the question whose id equals the screen's
 * lesson id and shows it. It takes the list of passing questions for a course and opens the
 * matching question from that list. When the list is null or lacks that id, it fetches the single
 * question through the question interactor and builds a one-question quiz from mock templates. In
 * that case it writes the questions, the screen state and the quiz state into the shared flows.
 * Explanation-click analytics go through the same flows and the course controller.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.lesson.quiz.IQuestionData
import com.prinelix.android.models.lesson.quiz.QuestionType
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestion
import com.prinelix.android.models.mock.QuizPassingAnswerMock
import com.prinelix.android.models.mock.QuizPassingQuestionMock
import com.prinelix.android.models.mock.QuizPassingTextAnswerMock
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizArgs
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizContentMode
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizLiteEntity
import com.prinelix.android.ui.screens.quiz.domain.entity.sendQuizExplanationClickEvent
import com.prinelix.android.ui.screens.quiz.domain.entity.updateQuizState
import com.prinelix.android.ui.screens.quiz.domain.interactor.QuizQuestionInteractor
import kotlin.reflect.KClass

abstract class BaseLightQuizViewModel<Args: QuizArgs>(
    savedStateHandle: SavedStateHandle,
    argsClass: KClass<Args>,
    quizContentMode: QuizContentMode,
    resourceUtils: ResourceUtils,
    featureController: IFeatureController,
    private val interactor: QuizQuestionInteractor,
    protected val courseController: ICourseController,
) : BaseQuizViewModel<Args>(
    savedStateHandle = savedStateHandle,
    argsClass = argsClass,
    quizContentMode = quizContentMode,
    resourceUtils = resourceUtils,
    featureController = featureController,
) {

    init {
        // Registers the question interactor with the base view model when this object is
        // constructed.
        addInteractors(interactor)
    }

    /**
     * Final so subclasses cannot change it; the event is sent inside a coroutine started by
     * launchWithContext.
     */
    final override fun sendExplanationClickedAnalytics() {
        launchWithContext {
            sendQuizExplanationClickEvent(flows = flows, analyticsController, courseController)
        }
    }

    /**
     * Fetches the course's passing questions with the shared retry count and simple error handler,
     * then passes the result, which may be null, to the overload below.
     */
    suspend fun updateQuizPassingQuestions(courseId: String) {
        val questions = userController.value.getQuizQuestions(
            courseId = courseId,
            retryCount = retryCount,
            showErrorCallback = handleSimpleQuizError()
        )
        updateQuizPassingQuestions(questions)
    }

    suspend fun updateQuizPassingQuestions(questions: List<QuizPassingQuestion>?){
        // The lesson id from the screen args serves as the question id to look up.
        val lessonId = flows.args?.lessonId.orEmpty()
        val skillQuestion = questions?.firstOrNull { it.question?.questionId == lessonId }
        // A null list and a list without the question take the same path. For example, five
        // questions with none matching the lesson id still lead to a single fetch.
        if (questions == null || skillQuestion == null) {
            // The question is not among the passing questions: load it alone and show it as a single-question quiz
            launchWithContext {
                val question = interactor.getQuizQuestion(
                    questionId = lessonId,
                    retryCount = retryCount,
                )
                flows.run {
                    val styles = cssStyleCacheController.getStyle()
                    // Fills a mock template: kind falls back to SingleAnswerQuestion when the
                    // fetch returned null, and answers keep only their text. The nested question
                    // is copied with the lesson id as its questionId.
                    val simpleQuestion = QuizPassingQuestionMock.instance.copy(
                        kind = question?.kind ?: QuestionType.SingleAnswerQuestion,
                        text = question?.text.orEmpty(),
                        answers = question?.answers?.map {
                            QuizPassingAnswerMock.instance.copy(
                                textAnswer = QuizPassingTextAnswerMock.instance.copy(
                                    text = it.textAnswer?.text.orEmpty()
                                ),
                            )
                        } ?: listOf(),
                        question = question?.copy(questionId = args?.lessonId.orEmpty())
                    )
                    // Replaces the question array with just this question before the screen state
                    // and quiz state are built from the flows.
                    this.questions = arrayOf<IQuestionData>(simpleQuestion)
                    screenState.value = QuizLiteEntity.createQuestionState(this, simpleQuestion, styles)
                    updateQuizState(this)
                }
            }
        } else {
            // The question is in the list, so it is opened with the full list, the navigator, the
            // cached styles and showError for failures.
            QuizLiteEntity.openQuestion(
                flows = flows,
                questions = questions,
                questionId = lessonId,
                navigator = navigator,
                styles = cssStyleCacheController.getStyle(),
                showErrorCallback = ::showError
            )
        }
    }

}
