/*
 * Reports a self-assessed result for a standalone open-answer quiz question, sending only the
 * question id and a correct flag through a GraphQL mutation. Inside the inherited execute, the
 * query lambda builds the input and converts the image size with toOptimizedImageSize. It then
 * passes the repository the mutation, the repository's retry limit and a ResponseMapper key.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.separateQuestion

import android.content.Context
import com.prinelix.android.repository.ResponseMapper
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.SubmitOpenAnswerSeparateQuestionMutation
import com.prinelix.android.graphQL.type.CourseQuestionSubmitOpenAnswerInput
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import com.prinelix.android.repository.separateQuizQuestion.SeparateQuizQuestionRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class SubmitQuestionOpenAnswerInteractor @Inject constructor(
    val repository: SeparateQuizQuestionRepository,
    @ApplicationContext appContext: Context
) : CommonInteractor<QuestionSubmissionResult>(appContext) {

    /**
     * isPressed is sent unchanged as the input's correct field; this input carries no answer text
     * or file.
     */
    suspend fun submitQuizOpenAnswer(
        id: String,
        isPressed: Boolean,
        resultImageSize: Int,
        iSimpleNetworkErrorResponse: ISimpleNetworkErrorResponse,
    ) = execute(
        transform = {

            val input = CourseQuestionSubmitOpenAnswerInput(
                correct = isPressed,
                questionId = id
            )

            val optimizedResultImageSize = resultImageSize.toOptimizedImageSize()
            repository.sendMutation(
                SubmitOpenAnswerSeparateQuestionMutation(
                    input,
                    optimizedResultImageSize,
                    repository.maxRetries
                ),
                ResponseMapper(20)
            )
        },
        networkErrorResponse = iSimpleNetworkErrorResponse,
    )
}
