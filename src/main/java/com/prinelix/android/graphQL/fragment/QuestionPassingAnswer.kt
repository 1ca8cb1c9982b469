/*
 * Holds an answer fragment with its __typename and two nullable wrappers, one for each answer kind
 * (text or complex text), each pairing a __typename with its nested fragment data.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class QuestionPassingAnswer(
  val __typename: String,
  val onQuestionPassingTextAnswer: OnQuestionPassingTextAnswer?,
  val onQuestionPassingComplexTextAnswer: OnQuestionPassingComplexTextAnswer?
) : Fragment.Data {
  data class OnQuestionPassingTextAnswer(
    val __typename: String,
    val questionPassingTextAnswer: QuestionPassingTextAnswer
  )

  data class OnQuestionPassingComplexTextAnswer(
    val __typename: String,
    val questionPassingComplexTextAnswer: QuestionPassingComplexTextAnswer
  )
}
