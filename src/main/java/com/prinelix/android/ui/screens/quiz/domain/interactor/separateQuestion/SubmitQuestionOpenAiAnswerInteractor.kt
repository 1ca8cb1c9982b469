/*
 * Submits a learner's free-text answer to a standalone quiz question as a GraphQL mutation,
 * optionally with an uploaded file and a fixText value. The call runs inside the inherited
 * execute, which receives the query lambda and the error callback. The lambda builds the input,
 * converts the requested image size with toOptimizedImageSize, and hands the repository the
 * mutation (with the repository's screen density as dpr) and a ResponseMapper key, producing a
 * QuestionSubmissionResult.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.separateQuestion

import android.content.Context
import com.prinelix.android.repository.ResponseMapper
import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.SubmitOpenAiAnswerSeparateQuestionMutation
import com.prinelix.android.graphQL.type.CourseQuestionSubmitOpenAiAnswerInput
import com.prinelix.android.models.DirectUploadFile
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import com.prinelix.android.models.toDirectUploadFileInput
import com.prinelix.android.repository.separateQuizQuestion.SeparateQuizQuestionRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class SubmitQuestionOpenAiAnswerInteractor @Inject constructor(
    val repository: SeparateQuizQuestionRepository,
    @ApplicationContext appContext: Context
) : CommonInteractor<QuestionSubmissionResult>(appContext) {

    /**
     * answerText is always sent as Optional.Present. A null uploadFileDto becomes Optional.Absent
     * through presentIfNotNull, so the file field is left out of the input rather than sent as an
     * explicit null.
     */
    suspend fun submitQuizOpenAnswer(
        id: String,
        answerText: String,
        fixText: String,
        uploadFileDto: DirectUploadFile?,
        resultImageSize: Int,
        iSimpleNetworkErrorResponse: ISimpleNetworkErrorResponse,
    ) = execute(
        transform = {

            val input = CourseQuestionSubmitOpenAiAnswerInput(
                attemptId = Optional.presentIfNotNull(fixText),
                file = Optional.presentIfNotNull(uploadFileDto?.toDirectUploadFileInput()),
                questionId = id,
                text = Optional.Present(answerText),
            )

            val optimizedResultImageSize = resultImageSize.toOptimizedImageSize()
            repository.sendMutation(
                SubmitOpenAiAnswerSeparateQuestionMutation(
                    input,
                    optimizedResultImageSize,
                    repository.dpr
                ),
                ResponseMapper(19)
            )
        },
        networkErrorResponse = iSimpleNetworkErrorResponse,
    )
}
