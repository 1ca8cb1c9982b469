/*
 * Holds whether the general and study-reminder notification channels are switched on.
 */
package com.prinelix.android.ui.screens.profile.notifications.domain.models

import androidx.compose.runtime.Immutable

@Immutable
data class NotificationSettingsItem(
    val generalChannelActive: Boolean,
    val studyReminderChannelActive: Boolean,
)
