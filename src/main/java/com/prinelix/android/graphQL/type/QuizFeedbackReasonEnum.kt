/*
 * Defines the reasons a quiz feedback can give as enum constants whose rawValue is always the
 * constant's own name, together with a schema enum type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class QuizFeedbackReasonEnum(val rawValue: String) {
    TOO_LONG("TOO_LONG"),
    REPEATED_QUESTIONS("REPEATED_QUESTIONS"),
    NOT_EXAM_QUESTIONS("NOT_EXAM_QUESTIONS"),
    TOO_EASY("TOO_EASY"),
    TECH_PROBLEMS("TECH_PROBLEMS"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

  /**
   * The EnumType lists the five reasons but leaves out UNKNOWN__, so UNKNOWN__ is never a schema
   * value.
   */
  companion object {
    /**
     * All possible values of the QuizFeedbackReasonEnum enum
     */
    val type: EnumType = EnumType("QuizFeedbackReasonEnum", listOf("TOO_LONG", "REPEATED_QUESTIONS", "NOT_EXAM_QUESTIONS", "TOO_EASY", "TECH_PROBLEMS"))
  }
}
