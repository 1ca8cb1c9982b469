/*
 * Wraps a list of notification settings as mutation input. Equality and the hash come from the
 * list itself.
 */
package com.prinelix.android.graphQL.type


import java.util.ArrayList

class AccountSetPushNotificationInput(
    val notificationSettings: List<PushNotificationSettingsInput>
) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccountSetPushNotificationInput) return false

      // ArrayList compares element by element in order, so [a, b] and [b, a] are unequal and
      // duplicates count.
      if (notificationSettings != other.notificationSettings) return false

      return true
    }

    override fun hashCode(): Int {
      return notificationSettings.hashCode()
    }

    override fun toString(): String = StringBuilder("AccountSetPushNotificationInput(notificationSettings=").append(notificationSettings).append(")").toString()
}
