/*
 * Input for sending feedback on a video, identified by id.
 */
package com.prinelix.android.graphQL.type


data class CourseLessonVideoCreateFeedbackInput(
  val id: String,
  val reasons: List<VideoFeedbackReasonEnum>,
)
