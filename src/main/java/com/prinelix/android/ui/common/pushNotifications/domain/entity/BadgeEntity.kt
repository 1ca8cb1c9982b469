/*
 * Keeps the launcher badge and posted notifications in step with push data. It works through
 * ShortcutBadger and the system NotificationManager, reaching both through the application context
 * held by UULAApp.
 */
package com.prinelix.android.ui.common.pushNotifications.domain.entity

import android.app.NotificationManager
import android.content.Context
import com.prinelix.android.UULAApp
import com.prinelix.android.ui.common.pushNotifications.UULANotificationChannel
import me.leolin.shortcutbadger.ShortcutBadger

object BadgeEntity {
    fun setBadgeCount(integer: Int?) {
        val applicationContext = UULAApp.appContext?.applicationContext
        applicationContext?.let { cachedAppContext ->
            if (integer != null) {
                // Null leaves the badge untouched; zero or a negative count is sent as 0.
                if (integer > 0) {
                    ShortcutBadger.applyCount(cachedAppContext, integer)
                } else {
                    ShortcutBadger.applyCount(cachedAppContext, 0)
                }
            }
        }
    }

    fun resetBadge(context: Context?) {
        context?.let {
            // The channel is built only to reach the application context through its weak
            // reference. cancelAll then removes every notification this app has posted.
            val notificationChannel = UULANotificationChannel(it)
            notificationChannel.contextRef.get()?.let { baseContext ->
                val notificationManager =
                    baseContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancelAll()
            }
            setBadgeCount(0)
        }
    }
}
