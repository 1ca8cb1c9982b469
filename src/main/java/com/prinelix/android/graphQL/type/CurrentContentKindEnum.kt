/*
 * Maps current content kinds to raw schema strings; the EnumType lists only START and CONTINUE,
 * leaving UNKNOWN__ out.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

/**
 * Possible kinds of current content
 */
enum class CurrentContentKindEnum(
  val rawValue: String
) {
  START("START"),
  CONTINUE("CONTINUE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType =
        EnumType("CurrentContentKindEnum", listOf("START", "CONTINUE"))
  }
}
