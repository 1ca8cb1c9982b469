/*
 * Defines the rate-us states SHOW, NOT_SHOW and PASSED, each with a rawValue equal to its name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class RateUsStatusEnum(val rawValue: String) {
    SHOW("SHOW"),
    NOT_SHOW("NOT_SHOW"),
    PASSED("PASSED"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

  /**
   * UNKNOWN__ is left out, so the schema enum holds exactly three values.
   */
  companion object {
    /**
     * All possible values of the RateUsStatusEnum enum
     */
    val type: EnumType = EnumType("RateUsStatusEnum", listOf("SHOW", "NOT_SHOW", "PASSED"))
  }
}
