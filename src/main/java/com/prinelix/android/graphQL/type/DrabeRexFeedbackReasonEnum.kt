/*
 * Maps feedback reasons to their schema strings, with each rawValue matching its constant name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class DrabeRexFeedbackReasonEnum(
  val rawValue: String
) {
  TOO_BIG("TOO_BIG"),
  NOT_COVER_ALL_TOPIC("NOT_COVER_ALL_TOPIC"),
  NOT_UNDERSTAND("NOT_UNDERSTAND"),
  MISTAKES_FOUND("MISTAKES_FOUND"),
  TECH_PROBLEMS("TECH_PROBLEMS"),
  /**
   * UNKNOWN__ is left out of the EnumType list below, so it carries no schema value of its own.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "DrabeRexFeedbackReasonEnum",
          listOf("TOO_BIG", "NOT_COVER_ALL_TOPIC", "NOT_UNDERSTAND" , "MISTAKES_FOUND", "TECH_PROBLEMS")
        )
  }
}
