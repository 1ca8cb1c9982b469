/*
 * Maps each constant to an identical rawValue string. The companion EnumType lists only TEXT and
 * NUMERIC and leaves out the UNKNOWN__ fallback.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class ComplexTextAnswerKindEnum(
  public val rawValue: String
) {
  TEXT("TEXT"),
  NUMERIC("NUMERIC"),
  UNKNOWN__("UNKNOWN__")
  ;

  public companion object {
    @JvmField
    public val type: EnumType = EnumType(name = "ComplexTextAnswerKindEnum", values = listOf("TEXT",
        "NUMERIC"))
  }
}
