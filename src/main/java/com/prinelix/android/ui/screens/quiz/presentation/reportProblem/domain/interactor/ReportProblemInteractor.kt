/*
 * Reports a quiz question's answer as incorrect: it builds a report input from the question id,
 * source and reason, then sends it as a GraphQL mutation through the repository inside the shared
 * execute wrapper. The call returns a Response of Unit.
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
    CommonInteractor<Unit>(repository.commonDependencies) {

    suspend fun reportProblem(
        questionId: String,
        source: QuestionSource,
        reason: String
    ): Response<Unit> =
        execute({
            val questionInput = CourseQuestionReportOpenAiAnswerResultInput(
                questionId = questionId,
                source = source.toQuestionSourceEnum(),
                reason = reason
            )
            // The empty result lambda means nothing from the mutation's payload is kept.
            repository.mutation(ReportOpenAiAnswerIncorrectMutation(questionInput)) { }
        }, null)

}
