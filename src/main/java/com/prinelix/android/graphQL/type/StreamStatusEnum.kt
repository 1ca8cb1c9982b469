/*
 * Mirrors the StreamStatusEnum GraphQL enum, in which each rawValue is the same string as its
 * constant name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class StreamStatusEnum(
  val rawValue: String
) {
  LIVE("LIVE"),
  ENDED("ENDED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Only LIVE and ENDED are in the schema list; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(
      "StreamStatusEnum",
      listOf(
        "LIVE", 
        "ENDED"
      )
    )
  }
}
