/*
 * Input for submitting chosen answers to one quiz question.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

data class CourseLessonQuizSubmitChoiceAnswerInput(
  val answerIds: List<String>,
  val learningTrack: Optional<LearningTrackInput?> = Optional.Absent,
  val questionId: String,
)
