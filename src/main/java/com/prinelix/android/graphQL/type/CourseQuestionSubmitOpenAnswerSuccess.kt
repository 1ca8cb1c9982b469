/*
 * Companion holding successCode, always zero, read by the matching payload's initializer.
 */
package com.prinelix.android.graphQL.type

class CourseQuestionSubmitOpenAnswerSuccess {
    companion object {
        val successCode: Int

        init {
            successCode = 0
        }
    }
}
