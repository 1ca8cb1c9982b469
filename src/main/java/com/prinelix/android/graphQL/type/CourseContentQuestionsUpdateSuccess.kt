/*
 * Holds a zero marker, read by the update payload's init to load this class.
 */
package com.prinelix.android.graphQL.type

class CourseContentQuestionsUpdateSuccess {
  companion object {
    val marker: Int = 0
  }
}
