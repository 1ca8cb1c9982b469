/*
 * Exposes successCode as a static field whose value is always 0.
 */
package com.prinelix.android.graphQL.type

class CourseLessonVideoOpenSuccess {
  companion object {
    @JvmField
    val successCode: Int = 0
  }
}
