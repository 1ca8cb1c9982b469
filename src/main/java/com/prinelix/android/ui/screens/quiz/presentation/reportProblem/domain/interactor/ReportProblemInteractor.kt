/*
 * Reports a quiz question's answer as incorrect: it builds a report input from the question id,
 * source and reason, then sends it as a GraphQL mutation through the repository inside the shared
 * execute wrapper. The mutation's payload is not kept.
 */
package com.prinelix.android.ui.screens.quiz.presentation.reportProblem.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.ReportOpenAiAnswerIncorrectMutation
import com.prinelix.android.graphQL.type.CourseQuestionReportOpenAiAnswerResultInput
import com.prinelix.android.models.Response
import com.prinelix.android.models.quiz.QuestionSource
import com.prinelix.android.models.quiz.toQuestionSourceEnum
import com.prinelix.android.repository.ReportProblemRepository
import javax.inject.Inject

class ReportProblemInteractor @Inject constructor(private val repository: ReportProblemRepository) :
    CommonInteractor<Unit>(repository.context) {

    suspend fun reportProblem(
        questionId: String,
        source: QuestionSource,
        reason: String
    ): Unit? =
        execute({
            val questionInput = CourseQuestionReportOpenAiAnswerResultInput(
                questionPassingId = questionId,
                questionSource = source.toQuestionSourceEnum(),
                text = reason
            )
            // The result lambda keeps nothing from the mutation's payload.
            repository.sendMutation(ReportOpenAiAnswerIncorrectMutation(questionInput)) { Response.ResponseSuccess(Unit) }
        }, null)

}
