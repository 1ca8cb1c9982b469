/*
 * The InboxStudentsContentAnswersCreateFeedbackSuccess object type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class InboxStudentsContentAnswersCreateFeedbackSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InboxStudentsContentAnswersCreateFeedbackSuccess").build()
  }
}
