/*
 * Builds and posts one notification on the Inbox channel; tapping it opens MainActivity with a
 * deep link. Only a weak reference to the application context is kept. Each call rebuilds the tap
 * intent, text style and notification from its arguments.
 */
package com.prinelix.android.ui.common.pushNotifications

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.prinelix.android.R
import com.prinelix.android.ui.activity.main.presentation.MainActivity
import java.lang.ref.WeakReference

class UULANotificationChannel(context: Context) {

    private val channelId = "Inbox"

    val contextRef = WeakReference(context.applicationContext)

    @SuppressLint("WrongConstant", "UnspecifiedImmutableFlag")
    fun showNotification(
        notificationId: Int,
        badge: Int,
        title: String,
        text: String,
        deeplinkTo: String,
        type: String
    ) {
        // If the context has been collected, the call returns and nothing is posted.
        val context = contextRef.get() ?: return
        val bigStyle = NotificationCompat.BigTextStyle()
        bigStyle.bigText(text)

        // The request code 101 is fixed, so notifications with the same deep link share one
        // PendingIntent. FLAG_UPDATE_CURRENT then replaces its kind extra with the newest one.
        // Different links get separate intents.
        val pendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // An explicit ACTION_VIEW intent whose data is the deep link, with the push kind added as
        // the kind extra.
        val intentSubQuoteNavigate = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(deeplinkTo),
            context,
            MainActivity::class.java
        ).putExtra("kind", type)

        // FLAG_IMMUTABLE is added on API 31 and above
        val pendingIntent = PendingIntent.getActivity(
            context,
            101,
            intentSubQuoteNavigate,
            pendingIntentFlag
        )

        // setNumber passes the badge count to launchers that display it. Auto-cancel removes the
        // notification once it is tapped.
        val notification = NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(bigStyle)
            .setSmallIcon(R.drawable.logo)
            .setColor(context.getColor(R.color.salmon700))
            .setAutoCancel(true)
            .setChannelId(channelId)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setNumber(badge)
            .setContentIntent(pendingIntent)
            .build()

        // The caller supplies the notification id, so reusing an id replaces the earlier
        // notification.
        contextRef.get()?.let { context ->
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            notificationManager.notify(notificationId, notification)
        }
    }
}
