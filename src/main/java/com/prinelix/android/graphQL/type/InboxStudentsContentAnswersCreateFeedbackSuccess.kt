/*
 * Holds a single compile-time constant, successValue, fixed at zero.
 */
package com.prinelix.android.graphQL.type

class InboxStudentsContentAnswersCreateFeedbackSuccess {
  companion object {
    const val successValue: Int = 0
  }
}
