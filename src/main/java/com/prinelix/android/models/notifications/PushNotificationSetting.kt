/*
 * Pairs a push notification type with whether it is switched on.
 */
package com.prinelix.android.models.notifications

data class PushNotificationSetting(val turnedOn: Boolean, val type: PushNotificationType)
