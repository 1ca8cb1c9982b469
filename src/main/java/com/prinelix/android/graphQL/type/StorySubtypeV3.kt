/*
 * Mirrors the StorySubtypeV3 GraphQL enum, and each rawValue is the same string as its constant
 * name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class StorySubtypeV3(
  val rawValue: String
) {
  COURSE("COURSE"),
  SCHOOL("SCHOOL"),
  QUIZ("QUIZ"),
  STUDY_DIGEST("STUDY_DIGEST"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema list holds the four real subtypes in declaration order and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType(
      "StorySubtypeV3",
      listOf(
        "COURSE", 
        "SCHOOL", 
        "QUIZ", 
        "STUDY_DIGEST"
      )
    )
  }
}
