/*
 * Holds a single compile-time constant, successValue, fixed at zero.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class InboxStudentsContentAnswersCreateFeedbackSuccess {
  companion object {
    const val type: ObjectType = ObjectType.Builder(name = "InboxStudentsContentAnswersCreateFeedbackSuccess").build()
  }
}
