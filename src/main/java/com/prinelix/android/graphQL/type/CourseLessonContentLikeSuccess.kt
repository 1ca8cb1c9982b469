/*
 * Holds a zero marker, read by the lesson like payload's init to force loading.
 */
package com.prinelix.android.graphQL.type

class CourseLessonContentLikeSuccess {
  companion object {
    val marker: Int = 0
  }
}
