/*
 * Holds a zero marker that the dislike payload's init reads to load this class.
 */
package com.prinelix.android.graphQL.type

class CourseContentQuestionsDislikeSuccess {
  companion object {
    val marker: Int = 0
  }
}
