/*
 * Mirrors a GraphQL enum of offer kinds, and each constant's rawValue is the same string as its
 * own name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class SpecialOfferKindEnum(
  val rawValue: String
) {
  GRADUATION_BUNDLE("GRADUATION_BUNDLE"),
  SPECIAL_OFFER("SPECIAL_OFFER"),
  SUPER_BUNDLE("SUPER_BUNDLE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema list holds only the three named kinds, not UNKNOWN__, so a new kind must be added
     * both as a constant and here.
     */
    val type: EnumType = EnumType(
      "SpecialOfferKindEnum",
      listOf(
        "GRADUATION_BUNDLE", 
        "SPECIAL_OFFER", 
        "SUPER_BUNDLE"
      )
    )
  }
}
