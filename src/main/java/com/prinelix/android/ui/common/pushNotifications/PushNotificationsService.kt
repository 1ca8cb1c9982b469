/*
 * Handles Firebase Cloud Messaging events. When the service starts, it creates the Inbox
 * notification channel. Each incoming push becomes a notification and a launcher badge count, and
 * each refreshed token goes to the push controller. Pushes that the Intercom controller recognises
 * are passed to it whole and skip all local handling. Other pushes are read from their
 * notification payload or data map, shown through UULANotificationChannel, and their badge value
 * goes to BadgeEntity.
 */
package com.prinelix.android.ui.common.pushNotifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.prinelix.android.UULAApp
import com.prinelix.android.ui.common.pushNotifications.domain.entity.BadgeEntity
import com.prinelix.android.ui.controllers.intercom.IIntercomController
import com.prinelix.android.ui.controllers.notificationChecker.INotificationCheckerController
import com.prinelix.android.ui.controllers.pushNotifications.IPushNotificationController
import com.prinelix.android.utils.logError
import com.prinelix.android.utils.logMessage
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.prinelix.android.dagger.qualifiers.BackgroundCoroutineScope

@AndroidEntryPoint(FirebaseMessagingService::class)
class PushNotificationsService : Hilt_PushNotificationsService() {

    /**
     * Hilt fills these injected fields during super.onCreate(), so nothing may read them before
     * that call.
     */
    @Inject
    @BackgroundCoroutineScope lateinit var coroutineScope: CoroutineScope

    @Inject
    lateinit var pushNotificationsController: IPushNotificationController

    @Inject
    lateinit var notificationCheckerController: INotificationCheckerController

    @Inject
    lateinit var intercomController: IIntercomController

    override fun onCreate() {
        super.onCreate()

        val name: CharSequence = "Inbox"
        val description = "Inbox"
        val importance = NotificationManager.IMPORTANCE_HIGH
        // The id Inbox must match UULANotificationChannel's channelId, or its notifications go to
        // a channel that was never created.
        val mChannel = NotificationChannel("Inbox", name, importance)
        mChannel.description = description
        mChannel.enableLights(true)
        mChannel.lightColor = Color.RED
        mChannel.enableVibration(false)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(mChannel)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data

        if (intercomController.isIntercomPush(data)) {
            val application = this.application
            intercomController.handlePush(application, data)
        } else {
            try {
                val deepLinkTo = remoteMessage.data["link"] ?: ""
                val type = remoteMessage.data["kind"] ?: ""
                // Title and body come from the notification payload first, then from the data
                // keys, then default to an empty string.
                val title =
                    remoteMessage.notification?.title ?: remoteMessage.data["title"]
                    ?: ""
                val message =
                    remoteMessage.notification?.body ?: remoteMessage.data["body"]
                    ?: ""
                var badge = 0
                var badgeParsed = false

                // If the badge value is not a number, toInt throws and this inner catch logs it.
                // Badge stays 0, the reset below is skipped, and the notification can still be
                // shown.
                try {
                    val b = remoteMessage.data["badge"]
                    if (b != null) {
                        badge = b.toInt()
                    }
                    badgeParsed = true

                    val applicationContext = UULAApp.appContext
                    val hasBadge = remoteMessage.data.containsKey("badge")
                    // Only an explicit badge of 0 clears posted notifications: badge "0" resets
                    // them, while a push with no badge key leaves them in place.
                    if (hasBadge && badge == 0) {
                        BadgeEntity.resetBadge(applicationContext?.applicationContext)
                    }
                } catch (error: Exception) {
                    logError(error.message, error = error)
                }

                // A push without a title or a body posts nothing and only updates the badge below.
                if (title.isNotEmpty() && message.isNotEmpty()) {
                    logMessage(
                        "title: $title, text: $message, kind: $type, deeplink: $deepLinkTo",
                        "PUSH_RECEIVED"
                    )
                    val channel = UULANotificationChannel(this@PushNotificationsService)

                    // Any random id except 2001
                    val random = Random()
                    var uid: Int
                    // Each push gets a random id, so pushes rarely replace each other's
                    // notifications.
                    do {
                        uid = random.nextInt()
                    } while (uid == 2001)

                    channel.showNotification(uid, badge, title, message, deepLinkTo, type)
                }

                // This runs for every non-Intercom push with a readable badge, so a push with no
                // badge key sets the launcher count to 0, while an unparsable badge leaves it.
                if (badgeParsed) BadgeEntity.setBadgeCount(badge)
            } catch (error: Exception) {
                logError(error.message, error = error)
            }
        }
    }

    override fun onNewToken(newToken: String) {
        logMessage("onNewToken: $newToken")

        // Registration runs asynchronously on the injected scope, so this callback returns before
        // the token reaches the controller.
        coroutineScope.launch {
            pushNotificationsController.registerToken(newToken)
        }
    }
}
