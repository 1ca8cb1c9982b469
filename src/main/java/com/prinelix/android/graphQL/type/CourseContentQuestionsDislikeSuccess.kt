/*
 * Holds a zero marker that the dislike payload's init reads to load this class.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class CourseContentQuestionsDislikeSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CourseContentQuestionsDislikeSuccess").build()
  }
}
