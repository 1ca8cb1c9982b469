/*
 * Builds and posts a notification on the channel given at construction; tapping it opens
 * MainActivity with an ACTION_VIEW intent carrying an optional URL. Only the application context
 * is kept, through a weak reference, so showNotification silently does nothing once that reference
 * has been cleared.
 */
package app.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import com.prinelix.android.R
import com.prinelix.android.screens.activity.main.presentation.MainActivity
import e2.l_2
import e2.m_2
import f2.a_2
import java.lang.ref.WeakReference

class NotificationHelper(context: Context, private val channelId: String = "Inbox") {

    private val contextRef: WeakReference<Context> = WeakReference(context.applicationContext)

    fun showNotification(id: Int, title: String?, desc: String?, badgeCount: Int, url: String?) {
        contextRef.get()?.let {
            // Request code 101 is constant, so notifications share one PendingIntent unless their
            // intents differ in data. With FLAG_UPDATE_CURRENT a matching PendingIntent is reused
            // with its extras replaced. A null url leaves the intent without data.
            val activity = PendingIntent.getActivity(
                it,
                101,
                Intent(Intent.ACTION_VIEW, url?.let { u -> Uri.parse(u) }, it, MainActivity::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            val builder = m_2(it, channelId)
            builder.e(title)
            builder.d(desc)
            builder.j(l_2().apply { d(desc) })
            builder.t.icon = R.drawable.ic_push
            builder.p = a_2.b(it, R.color.neptune)
            builder.c(true)
            builder.r = channelId
            builder.j = 2
            builder.f(Notification.DEFAULT_VIBRATE)
            builder.i(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            builder.i = badgeCount
            builder.g = activity
            // The reference is read again before notify, and a notification posted with an id
            // already shown replaces that one.
            val notification = builder.a()
            contextRef.get()
                ?.let { (it.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(id, notification) }

        }
    }
}
