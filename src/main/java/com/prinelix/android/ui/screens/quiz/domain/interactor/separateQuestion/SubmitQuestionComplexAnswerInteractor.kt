/*
 * Submits a multi-part text answer for a separate question and maps the reply to a
 * QuestionSubmissionResult. Each QuizPassingComplexTextAnswer is converted to a GraphQL
 * QuestionComplexAnswerInput. The converted list is then combined with the question id, the
 * optimized image size and the repository retry limit, and sent through the inherited execute with
 * the caller's error callback.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.separateQuestion

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.SubmitComplexAnswerSeparateQuestionMutation
import com.prinelix.android.graphQL.type.CourseQuestionSubmitComplexAnswerInput
import com.prinelix.android.graphQL.type.QuestionComplexAnswerInput
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import com.prinelix.android.models.lesson.quiz.QuizPassingComplexTextAnswer
import com.prinelix.android.repository.ResponseMapper
import com.prinelix.android.repository.separateQuizQuestion.SeparateQuizQuestionRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class SubmitQuestionComplexAnswerInteractor @Inject constructor(
    private val repository: SeparateQuizQuestionRepository,
    @ApplicationContext appContext: Context
) : CommonInteractor<QuestionSubmissionResult>(appContext) {

    /**
     * Keeps the base progress flag unchanged, unlike the start and choice-answer interactors.
     */
    suspend fun submitComplexAnswer(
        id: String,
        answer: ArrayList<QuizPassingComplexTextAnswer>,
        requestedImageSize: Int,
        networkResponse: ISimpleNetworkErrorResponse
    ) = execute({
        return@execute repository.sendMutation(
            SubmitComplexAnswerSeparateQuestionMutation(
                CourseQuestionSubmitComplexAnswerInput(
                    answer.map {
                        QuestionComplexAnswerInput(
                            it.id,
                            it.text.orEmpty()
                        )
                    },
                    id
                ),
                requestedImageSize.toOptimizedImageSize(),
                repository.maxRetries
            ),
            ResponseMapper(18)
        )
    }, networkResponse, false)
}
