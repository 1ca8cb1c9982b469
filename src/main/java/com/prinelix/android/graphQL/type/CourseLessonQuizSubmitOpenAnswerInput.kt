/*
 * Input for an open answer whose correctness is decided by the caller.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

data class CourseLessonQuizSubmitOpenAnswerInput(
  val correct: Boolean,
  val learningTrack: Optional<LearningTrackInput?> = Optional.Absent,
  val questionId: String,
)
