/*
 * Builds one union type on first companion access, first touching the success type, FormProblem
 * and Problem in that order.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseQuizPassingSubmitOpenAiAnswerFeedbackPayload {
    companion object {
        val unionType: UnionType

        init {
            // Reads the member types so their classes are initialized before the union type is built.
            val successCode = CourseQuizPassingSubmitOpenAiAnswerFeedbackSuccess.successCode
            val formProblem = FormProblem.typeTag
            val problem = Problem.defaultValue
            // Assigned once; the three locals above are read only so those types load.
            unionType = UnionType("CourseQuizPassingSubmitOpenAiAnswerFeedbackPayload")
        }
    }
}
