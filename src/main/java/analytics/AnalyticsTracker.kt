/*
 * Sends analytics events through Firebase Analytics, each with a bundle of string params stamped
 * with the current date formatted by DateParser. Each tracker that is constructed replaces the
 * shared instance. The static logEvent therefore uses the last tracker built and does nothing
 * before one exists.
 */
package analytics

import android.content.Context
import android.os.Bundle
import api.DateParser
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Date

class AnalyticsTracker(context: Context) {

    var analytics = FirebaseAnalytics.getInstance(context)

    init {
        AnalyticsTracker.instance = this
    }

    fun logScreen(receiver: Any?, name: String, vararg params: Pair<String, String>) {
        val bundle = buildBundle(params.toList())
        // Set after the params, so a param keyed "screen" is replaced.
        bundle.putString("screen", name)
        analytics?.logEvent(name, bundle)
    }

    companion object {

        var instance: AnalyticsTracker? = null

        @JvmStatic
        fun buildBundle(params: List<Pair<String, String>>): Bundle {
            val bundle = Bundle()
            bundle.putString("date", DateParser.isoDateMinuteFormat.format(Date()))
            for ((key, value) in params) {
                // Later pairs replace earlier ones with the same key, including the "date" stamp.
                bundle.putString(key, value)
            }
            return bundle
        }

        /** Logs [event] with [params] on the current tracker; skipped without error when there is no tracker. */
        @JvmStatic
        fun logEvent(event: String, params: List<Pair<String, String>>) {
            instance?.analytics?.logEvent(event, buildBundle(params))
        }
    }
}
