/*
 * Sends an open free-text answer in the exam simulator as a GraphQL mutation through
 * ExamSimulatorRepository and maps the reply to a QuestionSubmissionResult. The one suspend method
 * builds the input, the image size and the retry count, then passes that request block to the
 * inherited execute together with the caller's error callback.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.SubmitOpenAnswerExamSimulatorMutation
import com.prinelix.android.graphQL.type.CourseQuizPassingSubmitOpenAnswerInput
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import com.prinelix.android.repository.ExamSimulatorRepository
import com.prinelix.android.repository.ResponseMapper
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class SubmitQuizOpenAnswerExamSimulatorInteractor @Inject constructor(@ApplicationContext context: Context) :
    CommonInteractor<QuestionSubmissionResult>(context) {

    /** Injected by Hilt after construction. */
    @Inject
    lateinit var repository: ExamSimulatorRepository

    suspend fun submitQuizOpenAnswer(
        questionId: String,
        isAnsweredCorrectly: Boolean,
        requestedImageSize: Int,
        networkResponse: ISimpleNetworkErrorResponse
    ) = execute({
            // The input takes the self-assessed correctness first and the question id second. The
            // image size goes through toOptimizedImageSize before it is sent.
            return@execute repository.sendMutation(
                SubmitOpenAnswerExamSimulatorMutation(
                    CourseQuizPassingSubmitOpenAnswerInput(
                        isAnsweredCorrectly,
                        questionId
                    ),
                    requestedImageSize.toOptimizedImageSize(),
                    repository.maxRetries
                ),
                ResponseMapper(14)
            )
        }, networkResponse, false)
}
