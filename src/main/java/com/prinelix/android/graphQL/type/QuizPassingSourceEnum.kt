/*
 * Defines where a quiz passing comes from, either QUIZ or EXAM_SIMULATOR, with rawValue equal to
 * the name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class QuizPassingSourceEnum(val rawValue: String) {
    QUIZ("QUIZ"),
    EXAM_SIMULATOR("EXAM_SIMULATOR"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

  /**
   * UNKNOWN__ is excluded, so the schema type knows just these two sources.
   */
  companion object {
    /**
     * All possible values of the QuizPassingSourceEnum enum
     */
    val type: EnumType = EnumType("QuizPassingSourceEnum", listOf("QUIZ", "EXAM_SIMULATOR"))
  }
}
