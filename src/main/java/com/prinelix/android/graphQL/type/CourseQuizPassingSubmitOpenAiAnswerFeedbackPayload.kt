/*
 * Builds one union type on first companion access, first touching the success type, FormProblem
 * and Problem in that order.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseQuizPassingSubmitOpenAiAnswerFeedbackPayload {
    companion object {
        val type: UnionType = UnionType("CourseQuizPassingSubmitOpenAiAnswerFeedbackPayload", CourseQuizPassingSubmitOpenAiAnswerFeedbackSuccess.type, FormProblem.type, Problem.type)
    }
}
