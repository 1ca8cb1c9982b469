/*
 * Holds, in its companion, one shared union type named after this payload, created the first time
 * the companion is touched.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseQuestionSubmitOpenAnswerPayload {
    companion object {
        val unionType: UnionType

        init {
            // Reads the member type so its class is initialized before the union type is built.
            val successCode = CourseQuestionSubmitOpenAnswerSuccess.successCode
            unionType = UnionType("CourseQuestionSubmitOpenAnswerPayload")
        }
    }
}
