/*
 * Input for sending feedback on a video, identified by id.
 */
package com.prinelix.android.graphQL.type

import java.util.ArrayList

data class CourseLessonVideoCreateFeedbackInput(
  val id: String,
  val reasons: ArrayList<Any?>,
)
