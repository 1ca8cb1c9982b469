/*
 * Input holding the memo card id list for completing a memo game.
 */
package com.prinelix.android.graphQL.type

data class CourseMemoCardCompleteMemoGameInput(
  val memoCardIds: kotlin.collections.List<String>,
)
