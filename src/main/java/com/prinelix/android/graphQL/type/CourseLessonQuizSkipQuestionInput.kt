/*
 * Input for skipping one quiz question, identified by questionId.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

/**
 * learningTrack defaults to Optional.Absent, so it stays unset unless the caller provides it.
 */
data class CourseLessonQuizSkipQuestionInput(
  val learningTrack: Optional<LearningTrackInput?> = Optional.Absent,
  val questionId: String,
)
