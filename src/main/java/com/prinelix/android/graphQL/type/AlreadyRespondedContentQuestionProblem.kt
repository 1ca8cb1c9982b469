/*
 * Names the AlreadyRespondedContentQuestionProblem schema object as an IProblem implementer.
 * Reading its index field runs the init block.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object AlreadyRespondedContentQuestionProblem {
  val AlreadyRespondedContentQuestionProblemTypeIndex: Int = 0

  init {
    // The builder is configured but never built.
    ObjectType.Builder("AlreadyRespondedContentQuestionProblem").interfaces(listOf(IProblem.type))
  }
}
