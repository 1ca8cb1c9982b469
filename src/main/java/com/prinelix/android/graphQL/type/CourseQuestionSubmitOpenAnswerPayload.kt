/*
 * Holds, in its companion, one shared union type named after this payload, created the first time
 * the companion is touched.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseQuestionSubmitOpenAnswerPayload {
    companion object {
        val type: UnionType = UnionType("CourseQuestionSubmitOpenAnswerPayload", CourseQuestionSubmitOpenAnswerSuccess.type)
    }
}
