/*
 * Receives Firebase Cloud Messaging callbacks. Incoming messages either go to
 * intercomController.pushClient or become a local notification plus an app-icon badge update.
 * Refreshed tokens are stored in FCMToken.instance. The init block fills in intercomController
 * during construction, so it is ready before any callback runs. The local message path catches
 * every exception, so a malformed payload is dropped without a crash.
 */
package com.prinelix.android.screens.common.pushNotifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import badge.BadgeUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.prinelix.android.UULAApp
import fcm.FCMToken
import app.inbox.InboxState
import intercom.NotificationHandler
import app.notification.NotificationHelper
import app.startup.ContextInitializer
import java.lang.ref.WeakReference
import java.util.Random
import javax.inject.Inject

class PushNotificationsService : FirebaseMessagingService() {
    /**
     * Source of notification ids: each shown message gets a fresh random id, so later messages are
     * normally posted alongside earlier ones rather than replacing them.
     */
    private val random = Random()

    override fun onMessageReceived(message: RemoteMessage) {
        when {
            (intercomController.pushClient.isIntercomPush(message.data)) -> intercomController.pushClient.handlePush(application, message.data)

            else -> try {
                // Title and body prefer the notification payload, then fall back to the data map,
                // then to an empty string.
                val link = message.data["link"] ?: ""
                val title = message.notification?.title ?: message.data["title"] ?: ""
                val body = message.notification?.body ?: message.data["body"] ?: ""
                var bage = 0
                var badgeParsed = false

                try {
                    // If the badge value is not an integer, parseInt throws before the assignment,
                    // so bage stays 0 and badgeParsed stays false. A missing key gives 0 with
                    // badgeParsed true, so the badge is still cleared below.
                    bage = message.data["badge"]?.let { Integer.parseInt(it) } ?: 0
                    badgeParsed = true
                    // Only an explicit badge of 0 cancels every notification this app has posted;
                    // a missing key does not.
                    if (message.data.containsKey("badge") && bage == 0) {
                        val context = UULAApp.application?.applicationContext
                        context?.let {
                            val weakRefContext = WeakReference(it.applicationContext).get()
                            weakRefContext?.let {
                                val m: NotificationManager? = it.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                m?.cancelAll()
                            }
                            UULAApp.application?.applicationContext?.let {
                                ContextInitializer(it)
                            }
                        }
                    }
                } catch (e: Exception) {
                }

                val id = random.nextInt()


                // A message missing either a title or a body produces no visible notification but
                // still reaches the badge update below.
                if (title.isNotEmpty() && body.isNotEmpty()) {
                    NotificationHelper(this).showNotification(
                            id,
                            title,
                            body,
                            bage,
                            link
                    )
                    InboxState.instance.hasNewMessages.k(true)
                }
                if (badgeParsed) bage.let {
                    UULAApp.application?.applicationContext?.let {
                        var b: Boolean? = null
                        // Zero and negative counts both end up as setBadgeCount(it, 0); for
                        // example, a badge of "-3" clears the badge.
                        if (bage > 0) {
                            b = BadgeUtils.setBadgeCount(it, bage)
                        } else {
                            b = BadgeUtils.setBadgeCount(it, 0)
                        }
                        if (b == null) ContextInitializer(it)
                    }
                }

            } catch (e: Exception) {
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mNotificationChannel = NotificationChannel(
                    "Inbox",
                    "Inbox",
                    NotificationManager.IMPORTANCE_HIGH
            )
            mNotificationChannel.description = "Inbox"
            mNotificationChannel.enableLights(true)
            mNotificationChannel.lightColor = Color.RED
            mNotificationChannel.enableVibration(false)
            val m: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            m.createNotificationChannel(mNotificationChannel)
        }
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)

        val tokenState = FCMToken.instance
        // A new token is recorded only when a session exists and the value actually changed;
        // otherwise nothing is stored or emitted here.
        if (tokenState.session != null && newToken != tokenState.token) {
            tokenState.token = newToken
            tokenState.tokenChanged.k(Any())
        }
    }

    @Inject
    lateinit var intercomController: NotificationHandler

    init {
        UULAApp.appComponent.inject(this)
    }
}
