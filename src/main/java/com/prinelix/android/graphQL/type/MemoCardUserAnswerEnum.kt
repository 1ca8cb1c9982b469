/*
 * Names the two answers a user can give on a card, with wire strings in rawValue and a schema enum
 * description.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

/**
 * Значение ответа для карточки
 */
enum class MemoCardUserAnswerEnum(val rawValue: String) {
  FORGOT("FORGOT"),

  REMEMBER("REMEMBER"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "MemoCardUserAnswerEnum",
      values = listOf(
        "FORGOT",
        "REMEMBER"
      )
    )
  }
}
