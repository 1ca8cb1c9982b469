/*
 * Maps feature highlight statuses to raw schema strings; the EnumType lists NEW, WATCHED and DONE,
 * and leaves UNKNOWN__ out.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

/**
 * Status of feature highlight
 */
enum class FeatureHighlightStatusEnum(
  val rawValue: String
) {
  /**
   * New feature highlight
   */
  NEW("NEW"),
  WATCHED("WATCHED"),
  DONE("DONE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType =
        EnumType("FeatureHighlightStatusEnum", listOf("NEW", "WATCHED", "DONE"))
  }
}
