/*
 * Mirrors the StoryAudience GraphQL enum of eight values plus UNKNOWN__, and each rawValue is the
 * same string as its constant name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class StoryAudience(
  val rawValue: String
) {
  ALL("ALL"),
  SUBSCRIBERS("SUBSCRIBERS"),
  ACTIVE_USERS("ACTIVE_USERS"),
  ACTIVE_USERS_1_YEAR("ACTIVE_USERS_1_YEAR"),
  ACTIVE_NOT_SUBSCRIBERS("ACTIVE_NOT_SUBSCRIBERS"),
  ACTIVE_USERS_6_MONTHS("ACTIVE_USERS_6_MONTHS"),
  ACTIVE_USERS_1_MONTH("ACTIVE_USERS_1_MONTH"),
  ACTIVE_USERS_1_WEEK("ACTIVE_USERS_1_WEEK"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema list keeps the eight values in declaration order and leaves out UNKNOWN__, so a
     * new audience must be added both as a constant and in this list.
     */
    val type: EnumType = EnumType(
      "StoryAudience",
      listOf(
        "ALL", 
        "SUBSCRIBERS", 
        "ACTIVE_USERS", 
        "ACTIVE_USERS_1_YEAR", 
        "ACTIVE_NOT_SUBSCRIBERS", 
        "ACTIVE_USERS_6_MONTHS", 
        "ACTIVE_USERS_1_MONTH", 
        "ACTIVE_USERS_1_WEEK"
      )
    )
  }
}
