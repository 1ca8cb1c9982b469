/*
 * Sends the chosen answers for one exam-simulator question as a single mutation, together with the
 * converted image size and the value of getMaxRetries(), and maps the reply to a
 * QuestionSubmissionResult. Unlike the start and offline-submit interactors, it hands execute the
 * caller's error response and a false flag.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.SubmitChoiceAnswerExamSimulatorMutation
import com.prinelix.android.graphQL.type.CourseQuizPassingSubmitChoiceAnswerInput
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import com.prinelix.android.repository.ExamSimulatorRepository
import com.prinelix.android.repository.ResponseMapper
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class SubmitQuizAnswerExamSimulatorInteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<QuestionSubmissionResult>(context) {
    override val isProgressEnabled: Boolean get() = false

    @Inject
    lateinit var repository: ExamSimulatorRepository

    suspend fun submitQuizAnswer(
        passingId: String,
        choices: List<String>,
        imageSize: Int,
        response: ISimpleNetworkErrorResponse?
    ) =
        execute({
            // Choices are forwarded exactly as given, in order and with any duplicates, and
            // nothing here checks that the list is non-empty.
            val input = CourseQuizPassingSubmitChoiceAnswerInput(choices, passingId)
            repository.sendMutation(
                SubmitChoiceAnswerExamSimulatorMutation(
                    input,
                    imageSize.toOptimizedImageSize(),
                    repository.maxRetries
                ),
                ResponseMapper(11)
            )
        }, response, false)
}
