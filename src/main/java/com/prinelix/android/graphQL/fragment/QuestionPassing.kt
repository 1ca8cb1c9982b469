/*
 * Holds one question-passing record: its id, progress status, finished flag, and the question
 * wrapped with its __typename and QuestionPassingQuestion fragment.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.QuestionProgressStatus

data class QuestionPassing(
  val id: String,
  val status: QuestionProgressStatus,
  val question: Question,
  val finished: Boolean
) : Fragment.Data {
  data class Question(
    val __typename: String,
    val questionPassingQuestion: QuestionPassingQuestion
  )
}
