/*
 * Holds a zero marker, read by the like payload's init to force loading.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class CourseContentQuestionsLikeSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CourseContentQuestionsLikeSuccess").build()
  }
}
