/*
 * Input for submitting an open answer as text and/or a file, tied to a question and optionally to
 * an attempt.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

data class CourseLessonQuizSubmitOpenAiAnswerInput(
  val attemptId: Optional<String?>,
  val file: Optional<DirectUploadFileInput?>,
  val learningTrack: Optional<LearningTrackInput?> = Optional.Absent,
  val questionId: String,
  val text: Optional<String?>,
)
