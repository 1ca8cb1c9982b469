/*
 * Maps each server string to a constant through rawValue, with UNKNOWN__ standing for any value
 * the schema list below does not name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class FeedbackReasonEnum(val rawValue: String) {
  ANSWERED_DIFFERENTLY("ANSWERED_DIFFERENTLY"),

  SHORT("SHORT"),

  NOT_UNDERSTAND("NOT_UNDERSTAND"),

  LATE("LATE"),

  BAD_METHOD("BAD_METHOD"),

  NOT_RELATED("NOT_RELATED"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * The schema list holds only the six known values, so UNKNOWN__ is never reported to the
     * schema as a real value.
     */
    val type: EnumType = EnumType(
          "FeedbackReasonEnum",
          listOf("ANSWERED_DIFFERENTLY", "SHORT", "NOT_UNDERSTAND", "LATE", "BAD_METHOD",
              "NOT_RELATED")
        )
  }
}
