/*
 * The InboxStudentsContentQuestionsCreateSuccess object type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class InboxStudentsContentQuestionsCreateSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InboxStudentsContentQuestionsCreateSuccess").build()
  }
}
