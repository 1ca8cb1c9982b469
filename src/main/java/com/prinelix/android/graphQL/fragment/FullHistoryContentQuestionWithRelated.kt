/*
 * Holds a question's main content fragment with its __typename and an optional list of related
 * questions, each wrapping a related-content fragment.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class FullHistoryContentQuestionWithRelated(
	val __typename: String,
	val relatedQuestions: List<RelatedQuestion>?,
	val fullHistoryMainContentQuestion: FullHistoryMainContentQuestion
): Fragment.Data {

  data class RelatedQuestion(

  val __typename: String,

  val fullHistoryRelatedContentQuestion: FullHistoryRelatedContentQuestion

  
)}
