/*
 * Input for submitting a complex answer to one quiz question.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

data class CourseLessonQuizSubmitComplexAnswerInput(
  val answers: List<QuestionComplexAnswerInput>,
  val learningTrack: Optional<LearningTrackInput?> = Optional.Absent,
  val questionId: String,
)
