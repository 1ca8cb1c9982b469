/*
 * Names the AlreadyRespondedContentQuestionProblem schema object as an IProblem implementer.
 * Reading its index field runs the init block.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object AlreadyRespondedContentQuestionProblem {
  val type: ObjectType = ObjectType.Builder(name = "AlreadyRespondedContentQuestionProblem").interfaces(listOf(IProblem.type)).build()
}
