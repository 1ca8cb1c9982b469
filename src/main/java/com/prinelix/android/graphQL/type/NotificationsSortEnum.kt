/*
 * Names the two notification sort orders with wire strings in rawValue and a matching schema enum
 * description.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

/**
 * Сортировка уведомлений
 */
enum class NotificationsSortEnum(val rawValue: String) {
  /**
   * Сначала новые
   */
  NEWEST("NEWEST"),

  /**
   * Сначала старые
   */
  OLDEST("OLDEST"),

  /**
   * Not part of the schema values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "NotificationsSortEnum",
      values = listOf(
        "NEWEST",
        "OLDEST"
      )
    )
  }
}
