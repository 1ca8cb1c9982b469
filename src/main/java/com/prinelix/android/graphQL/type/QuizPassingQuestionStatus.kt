/*
 * Defines the grading outcomes of one quiz question, from CORRECT through NOT_RECOGNIZED, each
 * with a rawValue equal to its name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class QuizPassingQuestionStatus(val rawValue: String) {
    CORRECT("CORRECT"),
    PARTIALLY("PARTIALLY"),
    INCORRECT("INCORRECT"),
    NOT_ANSWERED("NOT_ANSWERED"),
    NOT_RECOGNIZED("NOT_RECOGNIZED"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

  /**
   * Only the five real outcomes go into the EnumType; UNKNOWN__ is kept out of the schema list.
   */
  companion object {
    /**
     * All possible values of the QuizPassingQuestionStatus enum
     */
    val type: EnumType = EnumType("QuizPassingQuestionStatus", listOf("CORRECT", "PARTIALLY", "INCORRECT", "NOT_ANSWERED", "NOT_RECOGNIZED"))
  }
}
