/*
 * Holds one quiz answer option from a GraphQL fragment: correctness, selection, text, and optional
 * AI result, image and user reaction.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.AiResponseUserFeedbackReactionEnum

data class QuizPassingTextAnswer(
  val id: String,
  val correct: Boolean,
  val selected: Boolean,
  val text: String,
  val aiResultHtml: String?,
  val image: Image?,
  val userReaction: AiResponseUserFeedbackReactionEnum?
) : Fragment.Data {
  data class Image(
    val src: String
  )
}
