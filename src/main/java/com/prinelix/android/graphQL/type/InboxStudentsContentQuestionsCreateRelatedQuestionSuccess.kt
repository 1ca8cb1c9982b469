/*
 * Holds a single compile-time constant, successValue, which is always zero.
 */
package com.prinelix.android.graphQL.type

class InboxStudentsContentQuestionsCreateRelatedQuestionSuccess {
  companion object {
    const val successValue: Int = 0
  }
}
