package com.prinelix.android.graphQL.type

/**
 * Input related to a course
 */
data class CourseSettingsSetVideoSpeedRateInput(
  /**
   * ID of the course
   */
  val courseId: String,
  val videoSpeedRate: Double
)
