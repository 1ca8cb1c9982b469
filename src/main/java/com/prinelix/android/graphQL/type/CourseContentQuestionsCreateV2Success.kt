/*
 * Holds a zero marker, read by the create payload union's init to load this class.
 */
package com.prinelix.android.graphQL.type

class CourseContentQuestionsCreateV2Success {
  companion object {
    val marker: Int = 0
  }
}
