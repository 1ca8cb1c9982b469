/*
 * Holds a zero marker, read by the reaction-removal payload's init to load this class.
 */
package com.prinelix.android.graphQL.type

class CourseContentQuestionsRemoveUserReactionSuccess {
  companion object {
    val marker: Int = 0
  }
}
