/*
 * Holds a text-only memo card: an id, a question and an answer that each have required text and a
 * background color, and an optional user answer.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.MemoCardUserAnswerEnum

data class MemoCardText(
  val id: String,
  val question: Question,
  val answer: Answer,
  val userAnswer: MemoCardUserAnswerEnum?
) : Fragment.Data {
  data class Question(
    val text: String,
    val backgroundColor: String
  )

  data class Answer(
    val text: String,
    val backgroundColor: String
  )
}
