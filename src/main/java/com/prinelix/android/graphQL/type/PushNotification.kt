/*
 * Names the two push notification categories used by PushNotificationSettingsInput; the schema
 * EnumType is private to the companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class PushNotification(val rawValue: String) {
  GENERAL("GENERAL"),
  STUDY_REMINDER("STUDY_REMINDER"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: EnumType = EnumType(
          "PushNotification", listOf("GENERAL", "STUDY_REMINDER")
        )
  }
}
