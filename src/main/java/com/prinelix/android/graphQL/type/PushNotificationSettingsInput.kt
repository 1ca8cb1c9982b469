/*
 * Input pairing one notification category with whether it is active.
 */
package com.prinelix.android.graphQL.type

data class PushNotificationSettingsInput(
  val active: Boolean,
  val type: PushNotification
)
