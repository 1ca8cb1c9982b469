/*
 * Defines the states a quiz progress can be in, STARTED, PROCESSING, COMPLETED or FAILED, with
 * rawValue equal to the name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class QuizProgressStatus(val rawValue: String) {
    STARTED("STARTED"),
    PROCESSING("PROCESSING"),
    COMPLETED("COMPLETED"),
    FAILED("FAILED"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

  /**
   * The four real states form the EnumType; UNKNOWN__ is not among them.
   */
  companion object {
    /**
     * All possible values of the QuizProgressStatus enum
     */
    val type: EnumType = EnumType("QuizProgressStatus", listOf("STARTED", "PROCESSING", "COMPLETED", "FAILED"))
  }
}
