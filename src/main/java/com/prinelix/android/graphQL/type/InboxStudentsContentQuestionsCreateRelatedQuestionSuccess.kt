/*
 * The InboxStudentsContentQuestionsCreateRelatedQuestionSuccess object type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class InboxStudentsContentQuestionsCreateRelatedQuestionSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InboxStudentsContentQuestionsCreateRelatedQuestionSuccess").build()
  }
}
