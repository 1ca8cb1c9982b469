/*
 * Wraps a single Boolean flag as immutable input data for this update.
 */
package com.prinelix.android.graphQL.type

data class SystemUpdatePushNotificationsAllowedInput(
  val flag: Boolean,
)
