/*
 * Holds a zero marker, read by the lesson dislike payload's init to load this class.
 */
package com.prinelix.android.graphQL.type

class CourseLessonContentDislikeSuccess {
  companion object {
    val marker: Int = 0
  }
}
