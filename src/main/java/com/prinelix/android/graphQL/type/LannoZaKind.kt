/*
 * Mirrors the LannoZaKind GraphQL enum of seven kinds plus UNKNOWN__, and each rawValue is the
 * same string as its constant name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class LannoZaKind(
  val rawValue: String
) {
  BLANK("BLANK"),
  SOLVED("SOLVED"),
  UNSOLVED("UNSOLVED"),
  CANCELLED("CANCELLED"),
  BUTTER_SOLVED("BUTTER_SOLVED"),
  BUTTER_UNSOLVED("BUTTER_UNSOLVED"),
  QUESTION_BANK_UNSOLVED("QUESTION_BANK_UNSOLVED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema list keeps the seven kinds in declaration order and leaves out UNKNOWN__, so a
     * new kind must be added both as a constant and in this list.
     */
    val type: EnumType = EnumType(
      "LannoZaKind",
      listOf(
        "BLANK", 
        "SOLVED", 
        "UNSOLVED", 
        "CANCELLED", 
        "BUTTER_SOLVED", 
        "BUTTER_UNSOLVED", 
        "QUESTION_BANK_UNSOLVED"
      )
    )
  }
}
