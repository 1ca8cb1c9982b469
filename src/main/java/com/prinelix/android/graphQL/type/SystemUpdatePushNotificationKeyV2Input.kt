/*
 * Wraps a single push notification key String as immutable input.
 */
package com.prinelix.android.graphQL.type

data class SystemUpdatePushNotificationKeyV2Input(
  val pushNotificationKey: String,
)
