/*
 * Names the notification filters, all or unread only, with wire strings in rawValue and a schema
 * enum description.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

/**
 * Статусы уведомлений
 */
enum class NotificationStatusEnum(val rawValue: String) {
  /**
   * Все уведомления
   */
  ALL("ALL"),

  /**
   * Непрочитанные уведомления
   */
  UNREAD("UNREAD"),

  /**
   * Not part of the schema values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "NotificationStatusEnum",
      values = listOf(
        "ALL",
        "UNREAD"
      )
    )
  }
}
