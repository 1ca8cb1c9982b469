/*
 * Reports whether the app's notifications can be shown, checking both the global switch and each
 * channel's importance.
 */
package com.prinelix.android.ui.common.utils

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotificationUtilities {
    fun areNotificationsAllowed(context: Context) = try {
        val notificationManager = NotificationManagerCompat.from(context)
        when {
            // If there are no channels, all returns true, so only the global switch decides.
            notificationManager.areNotificationsEnabled() -> notificationManager.notificationChannels.all {
                it.importance != NotificationManager.IMPORTANCE_NONE
            }

            else -> false
        }
    } catch (e: RuntimeException) {
        // Any RuntimeException from the manager is treated as not allowed.
        false
    }
}
