package com.prinelix.android.models.quiz

import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus

/**
 * The class that represents the result of a request to verify an answer with an OpenAI model
 */
data class OpenAiAnswerResult(
  /** The unique ID of an attempt */
  val attemptId: String,
  /**
   * Defines if the request was executed with no errors.
   */
  val success: Boolean,
  /** The model response in case the request was executed correctly */
  val result: String?,
  /** Defines if an answer is correct */
  val isCorrectAnswer: Boolean,
  /** The status of a question */
  val status: QuizPassingQuestionStatus,
  /** The custom message text with an error (if any) */
  val message: String?,
  /** A text for the support block in case of an error */
  val supportPhrase: String,
)
