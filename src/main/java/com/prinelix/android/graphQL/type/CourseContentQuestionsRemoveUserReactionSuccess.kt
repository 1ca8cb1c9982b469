/*
 * Holds a zero marker, read by the reaction-removal payload's init to load this class.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class CourseContentQuestionsRemoveUserReactionSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CourseContentQuestionsRemoveUserReactionSuccess").build()
  }
}
