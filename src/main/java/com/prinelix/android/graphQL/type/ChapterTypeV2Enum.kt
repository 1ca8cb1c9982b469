/*
 * Lists the chapter kinds, such as EXAM, QUIZ and FREE_PREVIEW, each paired with its raw server
 * string. UNKNOWN__ is kept out of the schema value list below.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class ChapterTypeV2Enum(
  val rawValue: String,
) {
  BUTTER("BUTTER"),
  EXAM("EXAM"),
  GENERAL("GENERAL"),
  QUIZ("QUIZ"),
  FREE_PREVIEW("FREE_PREVIEW"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ChapterTypeV2Enum", listOf("BUTTER", "EXAM", "GENERAL", "QUIZ",
        "FREE_PREVIEW"))
  }
}
