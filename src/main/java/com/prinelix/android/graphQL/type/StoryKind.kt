/*
 * Mirrors the StoryKind GraphQL enum, and each rawValue is the same string as its constant name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class StoryKind(
  val rawValue: String
) {
  PERSONAL("PERSONAL"),
  PUBLIC("PUBLIC"),
  STUDY_DIGEST("STUDY_DIGEST"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema list has the three real kinds and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType(
      "StoryKind",
      listOf(
        "PERSONAL", 
        "PUBLIC", 
        "STUDY_DIGEST"
      )
    )
  }
}
