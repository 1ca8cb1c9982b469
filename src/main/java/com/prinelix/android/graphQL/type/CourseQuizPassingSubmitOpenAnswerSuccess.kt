/*
 * Companion holding successCode, always zero, read by the matching payload's initializer.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class CourseQuizPassingSubmitOpenAnswerSuccess {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "CourseQuizPassingSubmitOpenAnswerSuccess").build()
    }
}
