/*
 * Gathers every content question for the current content id by paging through the questions
 * interactor. Pages are chained by each page's end cursor, and the view model turns each question
 * into a list item. The loader then suspends until the screen state flow holds a question state
 * and appends the items to it. After that it rebuilds the explanation and shows the video
 * explanation. When an explanation exists, it lets the explanation video log its start again and reports player
 * settings to analytics.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.contentQuestion.ContentAnswerKindType
import com.prinelix.android.models.contentQuestion.ContentQuestionContentType
import com.prinelix.android.models.contentQuestion.ContentQuestionPage
import com.prinelix.android.models.lesson.quiz.isCorrect
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.entity.buildExplanationVideo
import com.prinelix.android.ui.screens.quiz.domain.entity.updateExplanation
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto

import kotlinx.coroutines.flow.first

internal class ContentQuestionsLoader(
    private val viewModel: BaseQuizViewModel<*>,
) {
    suspend fun load() {
        val id = viewModel.getContentId()
        val contentQuestionItems = mutableListOf<QuestionListItemDto>()

        val errorHandler = ContentQuestionsErrorHandler(viewModel)

        // The first request uses an empty cursor, and the same error handler serves every page.
        var contentPage: ContentQuestionPage =
            viewModel.questionsInteractor.getQuestions(
                "",
                id.id,
                ContentQuestionContentType.Question,
                errorHandler,
            ) ?: return

        // Keep requesting pages until the server reports no further page
        while (true) {
            // A null end cursor becomes an empty string, which is only sent if another page
            // follows.
            val after = contentPage.pageInfo.endCursor ?: ""
            // A page with null questions adds nothing but does not stop paging.
            val page = contentPage.questions.orEmpty()

            contentQuestionItems.addAll(
                page.map {
                    viewModel.buildQuestionListItem(it)
                },
            )

            if (!contentPage.pageInfo.hasNextPage) break

            contentPage = viewModel.questionsInteractor.getQuestions(
                after,
                id.id,
                ContentQuestionContentType.Question,
                errorHandler,
            ) ?: break
        }

        // Suspends until a question state is emitted, so the cast cannot fail because the filter
        // passes only question states.
        val question: QuizScreenState.Question = viewModel.flows.screenState.first(
            QuestionScreenStateFilter(),
        ) as QuizScreenState.Question

        question.contentQuestions.addAll(contentQuestionItems)

        viewModel.flows.updateExplanation { explanation, _ ->
            explanation.copy(
                explanationState = viewModel.flows.buildExplanationVideo(viewModel.featureController, viewModel.preferences),
            )
        }

        viewModel.showVideoExplanation()

        if (viewModel.flows.hasExplanation()) {
            viewModel.flows.videoExplanationStarted = false

            viewModel.analyticsController.trackPlayerSettings(
                question.contentQuestions
                    .any { item ->
                        item.question?.let {
                            // This counts when the question exists and its answer kind is not
                            // BY_TEACHER, including a null answer; a null question counts as
                            // false.
                            it.answer?.kind != ContentAnswerKindType.BY_TEACHER
                        } == true
                    },
                question.contentQuestions
                    .any {
                        // Null question or answer yields false here.
                        it.question?.answer?.kind == ContentAnswerKindType.BY_TEACHER
                    },
                viewModel.flows.currentQuestion()?.question?.id.orEmpty(),
                viewModel.questionSourceId,
                viewModel.flows.currentQuestion()
                    ?.question
                    ?.isCorrect == true,
                viewModel.quizIdOrEmpty,
            )
        }
    }
}
