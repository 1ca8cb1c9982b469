/*
 * Base view model for lighter quiz screens that finds the question whose id equals the screen's
 * lesson id and shows it. It takes the list of passing questions of a quiz and opens the
 * matching question from that list. When the list is null or lacks that id, it fetches the single
 * question through the question interactor and builds a one-question quiz from it. In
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
import com.prinelix.android.models.lesson.quiz.QuizPassingAnswer
import com.prinelix.android.models.lesson.quiz.QuizPassingTextAnswer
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
     * Fetches the quiz's passing questions with images sized to the screen and the simple error
     * handler, then passes the result, which may be null, to the overload below.
     */
    suspend fun updateQuizPassingQuestions(quizId: String) {
        val questions = entryPoint.quizQuestionsInteractor().getQuizQuestions(
            quizId,
            screenWidthPx,
            handleSimpleQuizError()
        )
        updateQuizPassingQuestions(questions)
    }

    suspend fun updateQuizPassingQuestions(questions: List<QuizPassingQuestion>?){
        // The lesson id from the screen args serves as the question id to look up.
        val lessonId = flows.args?.lessonId.orEmpty()
        val skillQuestion = questions?.firstOrNull { it.question?.id == lessonId }
        // A null list and a list without the question take the same path. For example, five
        // questions with none matching the lesson id still lead to a single fetch.
        if (questions == null || skillQuestion == null) {
            // The question is not among the passing questions: load it alone and show it as a single-question quiz
            launchWithContext {
                val question = interactor.getQuizQuestion(
                    lessonId,
                    screenWidthPx,
                )
                flows.run {
                    val styles = cssStyleCacheController.getStyle(null)
                    // Builds an unanswered passing question: kind falls back to
                    // SingleAnswerQuestion when the fetch returned null, and answers keep only
                    // their text, each with its position as id.
                    val simpleQuestion = QuizPassingQuestion(
                        id = question?.id ?: lessonId,
                        text = question?.text.orEmpty(),
                        kind = question?.kind ?: QuestionType.SingleAnswerQuestion,
                        question = question,
                        status = null,
                        answers = question?.answers?.mapIndexed { index, answer ->
                            QuizPassingAnswer(
                                textAnswer = QuizPassingTextAnswer(
                                    id = index.toString(),
                                    correct = false,
                                    selected = false,
                                    text = answer.textAnswer?.text.orEmpty(),
                                    userImageUrl = null,
                                    aiAnswer = null,
                                    userReaction = null,
                                ),
                                complexTextAnswer = null,
                            )
                        } ?: listOf(),
                    )
                    // Replaces the question array with just this question before the screen state
                    // and quiz state are built from the flows.
                    this.questions = arrayOf<IQuestionData>(simpleQuestion)
                    screenState.value = QuizLiteEntity.createQuestionState(this, simpleQuestion, styles)
                    updateQuizState(null)
                }
            }
        } else {
            // The question is in the list, so it is opened with the full list, the navigator, the
            // cached styles and showError for failures.
            QuizLiteEntity.openQuestion(
                flows = flows,
                questions = questions,
                quizQuestionId = lessonId,
                navigationController = getNavigator(),
                cssStyles = cssStyleCacheController.getStyle(null),
                openQuestionLoadingErrorDialog = ::showError
            )
        }
    }

}
