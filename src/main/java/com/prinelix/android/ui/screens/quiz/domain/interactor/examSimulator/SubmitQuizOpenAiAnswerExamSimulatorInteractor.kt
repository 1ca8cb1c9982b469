/*
 * Submits a free-text answer for an exam-simulator question, with an attempt id, an optional text and an optional
 * uploaded file. It is sent as one mutation that also carries the converted image size and
 * getMaxRetries(), and the reply is mapped to a QuestionSubmissionResult. Like the other answer
 * interactors, it passes execute the caller's error response and a false flag.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.SubmitOpenAiAnswerExamSimulatorMutation
import com.prinelix.android.graphQL.type.CourseQuizPassingSubmitOpenAiAnswerInput
import com.prinelix.android.models.DirectUploadFile
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import com.prinelix.android.models.toDirectUploadFileInput
import com.prinelix.android.repository.ExamSimulatorRepository
import com.prinelix.android.repository.ResponseMapper
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class SubmitQuizOpenAiAnswerExamSimulatorInteractor @Inject constructor(@ApplicationContext context: Context) :
    CommonInteractor<QuestionSubmissionResult>(context) {
    override val isProgressEnabled: Boolean get() = false

    @Inject
    lateinit var repository: ExamSimulatorRepository

    suspend fun submitQuizOpenAnswer(
        passingId: String,
        attemptId: String,
        text: String?,
        file: DirectUploadFile?,
        imageSize: Int,
        response: ISimpleNetworkErrorResponse?
    ) =
        execute({
            // The attempt id is wrapped in Optional.Present, so it is always sent as an explicit
            // value. The file is converted only when it is non-null, and both file and text go
            // through Optional.presentIfNotNull.
            val input = CourseQuizPassingSubmitOpenAiAnswerInput(
                Optional.Present(attemptId),
                Optional.presentIfNotNull(file?.toDirectUploadFileInput()),
                passingId,
                Optional.presentIfNotNull(text)
            )

            repository.sendMutation(
                SubmitOpenAiAnswerExamSimulatorMutation(
                    input,
                    imageSize.toOptimizedImageSize(),
                    repository.maxRetries
                ),
                ResponseMapper(13)
            )
        }, response, false)

}
