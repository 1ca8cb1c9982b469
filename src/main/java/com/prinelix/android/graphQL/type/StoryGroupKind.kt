/*
 * Mirrors the StoryGroupKind GraphQL enum of five kinds plus UNKNOWN__, and each rawValue is the
 * same string as its constant name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class StoryGroupKind(
  val rawValue: String
) {
  SYSTEM("SYSTEM"),
  CHALLENGE("CHALLENGE"),
  COURSE("COURSE"),
  FEATURE_HIGHLIGHT("FEATURE_HIGHLIGHT"),
  STUDY_DIGEST("STUDY_DIGEST"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is the only constant missing from this schema list, which follows declaration
     * order.
     */
    val type: EnumType = EnumType(
      "StoryGroupKind",
      listOf(
        "SYSTEM", 
        "CHALLENGE", 
        "COURSE", 
        "FEATURE_HIGHLIGHT", 
        "STUDY_DIGEST"
      )
    )
  }
}
