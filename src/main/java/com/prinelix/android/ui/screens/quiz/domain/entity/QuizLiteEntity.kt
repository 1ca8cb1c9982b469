/*
 * Opens one quiz question by its id and builds its on-screen Question state according to the
 * question kind. openQuestion stores the question list and the found index on the shared
 * QuizFlows. It then replaces the screen state and calls updateQuizState, in that order. When the
 * id is absent, it reports an error and leaves the screen instead. createQuestionState picks the
 * builder by kind: most kinds go to QuizFlows builders, while open-answer and unlisted kinds are
 * built here.
 */
package com.prinelix.android.ui.screens.quiz.domain.entity

import androidx.navigation.NavHostController
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.models.lesson.quiz.IQuestionData
import com.prinelix.android.models.lesson.quiz.QuestionType
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.screens.quiz.domain.dto.ExplanationData
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizOpenQuestionState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState.Question
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizQuestionEntity.buildHelpTitle
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizFlows

object QuizLiteEntity {

    fun openQuestion(
        flows: QuizFlows<*>,
        questions: List<IQuestionData>?,
        quizQuestionId: String,
        navigationController: INavigationController,
        cssStyles: String,
        openQuestionLoadingErrorDialog: (ApiError) -> Unit
    ) {
        // The array is stored before the search, so flows.questions is replaced even when the id
        // is not found; a null list makes the search fail.
        flows.questions = questions?.toTypedArray()
        // The let block returns Unit, so the whole expression is null only when no question
        // matches, which selects the error branch. Example: for questions [a, b, c] with b's id,
        // currentIndex becomes 1.
        if (flows.questions?.find { it.question?.id == quizQuestionId }
                ?.let { questionToOpenData: IQuestionData ->
                    flows.currentIndex = questions?.indexOf(questionToOpenData) ?: 0
                    flows.screenState.value =
                        createQuestionState(flows, questionToOpenData, cssStyles)
                    flows.updateQuizState(null)
                } == null
        ) {
            openQuestionLoadingErrorDialog(
                ApiError(
                    ApiErrorType.NOT_FOUND,
                    UULAApp.instance?.getString(R.string.something_went_wrong).orEmpty()
                )
            )
            // On tablets the error is only reported. Elsewhere the screen is also closed, through
            // popBackStack when the controller is a NavHostController and through navigateBack
            // otherwise.
            if (!UULAApp.isTablet) {
                if (navigationController is NavHostController) {
                    navigationController.popBackStack()
                } else {
                    navigationController.navigateBack()
                }
            }
        }
    }

    fun createQuestionState(
        flows: QuizFlows<*>,
        data: IQuestionData,
        cssStyles: String
    ): Question {
        return when (data.kind) {
            QuestionType.SingleAnswerQuestion, QuestionType.MultipleAnswersQuestion -> flows.buildTextAnswerQuestion(
                data,
                cssStyles
            )

            QuestionType.ComplexAnswerQuestion -> flows.buildBaseQuestion(
                data,
                cssStyles
            )

            QuestionType.OpenAnswerQuestion -> {
                // Open-answer questions always start as SUBMITTED, and the same value drives the
                // help title, so the title and the state stay in step.
                val answerState = QuizOpenQuestionState.SUBMITTED
                // The explanation starts visible only when the quiz is not opened from the inbox,
                // the same rule used by the fallback branch below.
                Question(
                    question = data,
                    explanation = ExplanationData(isExplanationVisible = !flows.isFromInbox),
                    helpTitle = QuizQuestionEntity.buildHelpTitle(answerState),
                    openQuestionState = answerState,
                    isLightMode = flows.isLightMode,
                    answers = QuizQuestionAnswerEntity.toAnswerItems(data),
                    cssStyles = cssStyles
                )
            }

            QuestionType.OpenAiAnswerQuestion -> flows.buildAnswerQuestion(
                data,
                cssStyles
            )

            else -> Question(
                question = data,
                explanation = ExplanationData(isExplanationVisible = !flows.isFromInbox),
                answers = QuizQuestionAnswerEntity.toAnswerItems(data),
                isLightMode = flows.isLightMode,
                cssStyles = cssStyles
            )
        }
    }
}
