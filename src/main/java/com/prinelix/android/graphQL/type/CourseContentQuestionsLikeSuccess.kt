/*
 * Holds a zero marker, read by the like payload's init to force loading.
 */
package com.prinelix.android.graphQL.type

class CourseContentQuestionsLikeSuccess {
  companion object {
    val marker: Int = 0
  }
}
