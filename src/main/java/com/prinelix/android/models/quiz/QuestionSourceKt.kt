/*
 * Maps each QuestionSource one to one onto the GraphQL enum; the when is exhaustive, so any new
 * constant must be added here.
 */
package com.prinelix.android.models.quiz

import com.prinelix.android.graphQL.type.QuestionSourceEnum

fun QuestionSource.toQuestionSourceEnum() = when (this) {
  QuestionSource.PRACTICE_CENTER -> QuestionSourceEnum.PRACTICE_CENTER
  QuestionSource.QUIZ_QUESTION -> QuestionSourceEnum.QUIZ_QUESTION
  QuestionSource.SEPARATE_QUESTION -> QuestionSourceEnum.SEPARATE_QUESTION
  QuestionSource.UNKNOWN -> QuestionSourceEnum.UNKNOWN__
}
