/*
 * Holds an answer's __typename and, only when the type check passed while reading, its text-answer
 * data.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class StoryQuizPassingAnswer(
  val __typename: String,
  val onQuizPassingTextAnswer: OnQuizPassingTextAnswer?,
) : Fragment.Data {
  data class OnQuizPassingTextAnswer(
    val __typename: String,
    val quizPassingTextAnswer: QuizPassingTextAnswer,
  )
}
