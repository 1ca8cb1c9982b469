/*
 * Maps pre-roll kinds to schema strings, with each rawValue equal to its constant name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class PreRollTypeEnum(
  val rawValue: String
) {
    VIDEO_PRACTICE_1("VIDEO_PRACTICE_1"),
    VIDEO_PRACTICE_2("VIDEO_PRACTICE_2"),
    ASK_QUESTION_1("ASK_QUESTION_1"),
    ASK_QUESTION_2("ASK_QUESTION_2"),
    /**
     * UNKNOWN__ is absent from the EnumType list below, which holds only the four named kinds.
     */
    UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "PreRollTypeEnum",
          listOf("VIDEO_PRACTICE_1", "VIDEO_PRACTICE_2", "ASK_QUESTION_1", "ASK_QUESTION_2"),
        )
  }
}
