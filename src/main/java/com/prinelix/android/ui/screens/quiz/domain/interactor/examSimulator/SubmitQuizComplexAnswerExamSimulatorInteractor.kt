/*
 * Submits text answers for a complex exam-simulator question. Each QuizPassingComplexTextAnswer
 * becomes a QuestionComplexAnswerInput keyed by its answer id, and the list is wrapped with the
 * passing id and sent as one mutation inside execute. It is the only interactor here that does not
 * override isProgressEnabled, so it keeps whatever CommonInteractor defines.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.SubmitComplexAnswerExamSimulatorMutation
import com.prinelix.android.graphQL.type.CourseQuizPassingSubmitComplexAnswerInput
import com.prinelix.android.graphQL.type.QuestionComplexAnswerInput
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import com.prinelix.android.models.lesson.quiz.QuizPassingComplexTextAnswer
import com.prinelix.android.repository.ExamSimulatorRepository
import com.prinelix.android.repository.ResponseMapper
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class SubmitQuizComplexAnswerExamSimulatorInteractor @Inject constructor(@ApplicationContext context: Context) :
    CommonInteractor<QuestionSubmissionResult>(context) {

    /** Injected by Hilt after construction. */
    @Inject
    lateinit var repository: ExamSimulatorRepository

    suspend fun submitQuizComplexAnswer(
        passingId: String,
        answers: ArrayList<QuizPassingComplexTextAnswer>,
        imageSize: Int,
        response: ISimpleNetworkErrorResponse?
    ) =
        execute({
            val answerInputs =
                answers.map { answer ->
                    QuestionComplexAnswerInput(
                        answer.id,
                        answer.text ?: ""
                    )
                }
            val input =
                CourseQuizPassingSubmitComplexAnswerInput(ArrayList(answerInputs), passingId)
            repository.sendMutation(
                SubmitComplexAnswerExamSimulatorMutation(
                    input,
                    imageSize.toOptimizedImageSize(),
                    repository.maxRetries
                ),
                ResponseMapper(12)
            )
        }, response, false)
}
