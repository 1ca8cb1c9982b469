/*
 * Holds a zero marker, read to force loading from the destroy payload's init.
 */
package com.prinelix.android.graphQL.type

class CourseContentQuestionsDestroySuccess {
  companion object {
    val marker: Int = 0
  }
}
