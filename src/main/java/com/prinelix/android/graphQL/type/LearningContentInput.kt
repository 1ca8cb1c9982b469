/*
 * Pairs a required content id string with its LearningContentTypeEnum kind.
 */
package com.prinelix.android.graphQL.type

data class LearningContentInput(
  val id: String,
  val type: LearningContentTypeEnum
)
