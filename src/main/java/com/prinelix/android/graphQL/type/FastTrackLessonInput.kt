/*
 * Carries the fast track and lesson IDs that together identify one lesson as input.
 */
package com.prinelix.android.graphQL.type

data class FastTrackLessonInput(
  /**
   * ID of fast track
   */
  val fastTrackId: String,
  /**
   * ID of lesson
   */
  val lessonId: String
)
