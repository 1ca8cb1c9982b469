/*
 * Pairs a MemoCardUserAnswerEnum answer with a String id as immutable input.
 */
package com.prinelix.android.graphQL.type

data class SubmitAnswerMemoCardInput(
  val answer: MemoCardUserAnswerEnum,
  val id: String,
)
