/*
 * Maps daily goal kinds to raw schema strings, each constant's rawValue matching its own name. The
 * EnumType lists the three known kinds; UNKNOWN__ is declared but not listed there.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

/**
 * A kind of daily goal
 */
enum class DailyGoalKindEnum(
  val rawValue: String
) {
  /**
   * Watch video
   */
  WATCHED_VIDEO("WATCHED_VIDEO"),
  /**
   * Remember  memo card
   */
  REMEMBERED_MEMO_CARD("REMEMBERED_MEMO_CARD"),
  /**
   * Correct question answer
   */
  CORRECT_QUESTION_ANSWER("CORRECT_QUESTION_ANSWER"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType =
        EnumType("DailyGoalKindEnum", listOf("WATCHED_VIDEO", "REMEMBERED_MEMO_CARD",
        "CORRECT_QUESTION_ANSWER"))
  }
}
