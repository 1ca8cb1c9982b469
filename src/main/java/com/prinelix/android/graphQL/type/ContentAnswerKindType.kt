/*
 * Maps eight answer kinds to identical rawValue strings and publishes them as one EnumType through
 * a JVM field on the companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class ContentAnswerKindType(
  public val rawValue: String
) {
  BY_TEACHER("BY_TEACHER"),
  GRATITUDE("GRATITUDE"),
  INAPPROPRIATE("INAPPROPRIATE"),
  NOT_RELEVANT("NOT_RELEVANT"),
  REPEATED("REPEATED"),
  UNCLEAR("UNCLEAR"),
  OTHER("OTHER"),
  EXPLAINED_IN_VIDEO("EXPLAINED_IN_VIDEO"),
  /**
   * UNKNOWN__ is absent from the EnumType values below, which list the other eight constants in
   * declaration order.
   */
  UNKNOWN__("UNKNOWN__")
  ;

  public companion object {
    @JvmField
    public val type: EnumType = EnumType(name = "ContentAnswerKindType", values = listOf("BY_TEACHER",
        "GRATITUDE", "INAPPROPRIATE", "NOT_RELEVANT", "REPEATED", "UNCLEAR", "OTHER",
        "EXPLAINED_IN_VIDEO"))
  }
}
