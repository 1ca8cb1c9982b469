/*
 * Holds a fragment's question list, each entry pairing __typename with a parsed
 * QuizPassingQuestion.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class QuizPassingQuestions(
  val questions: List<Question>
) : Fragment.Data {
  data class Question(
    val __typename: String,
    val quizPassingQuestion: QuizPassingQuestion
  )
}
