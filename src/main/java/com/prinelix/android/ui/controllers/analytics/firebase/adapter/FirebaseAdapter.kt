/*
 * Turns screen views and named events into Firebase Analytics calls. Parameter pairs become string
 * entries in a Bundle, the event name is cut to 40 characters, and the call goes through the
 * companion's stored instance. Every entry point is a companion function, so callers need no
 * object, but nothing is sent until instance and its firebaseAnalytics are both non-null.
 */
package com.prinelix.android.ui.controllers.analytics.firebase.adapter

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.prinelix.android.arch.utils.ext.substringSafe
import com.prinelix.android.ui.controllers.analytics.firebase.dto.UULAEvent
import javax.inject.Singleton
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@Singleton
class FirebaseAdapter @Inject constructor() : IFirebaseAdapter {

    /**
     * Client every companion call reaches through instance; while it is null, events are dropped.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null

    init {
        instance = this
    }

    companion object {
        /**
         * Shared object the companion logs through; when null, logEvent skips the call without
         * error.
         */
        private var instance: FirebaseAdapter? = null

        // from DialogFragment
        fun logScreenView(fragment: DialogFragment, screenName: String, vararg params: Pair<String, String?>) {
            logScreenView(fragment as Fragment?, screenName, *params)
        }

        private fun logScreenView(fragment: Fragment?, screenName: String, vararg params: Pair<String, String?>) {
            params.toList().let { pairs ->
                Bundle().let { b ->
                    pairs.forEach { pair -> b.putString(pair.first, pair.second) }
                    // Written after the caller's pairs, so a param keyed "screen" is replaced by
                    // screenName, which also serves as the event name.
                    b.putString("screen", screenName)
                    logEvent(b,screenName)
                }
            }
        }

        /**
         * For a repeated key, the later pair wins because Bundle keeps the last value put.
         */
        private fun List<Pair<String, String?>>.toBundle() = Bundle().apply {
            this@toBundle.forEach { pair ->
                putString(pair.first, pair.second)
            }
        }

        internal fun logEvent(bundle: Bundle, event: String) {
            instance?.firebaseAnalytics?.logEventSafe(bundle, event)
        }

        // Event names are cut to 40 characters
        private fun FirebaseAnalytics.logEventSafe(bundle: Bundle, event: String) {
            this.logEvent(event.substringSafe(0, 40), bundle)
        }

        /**
         * Uses event.value as the name and adds no "screen" entry, unlike logScreenView.
         */
        fun logEventWithParams(event: UULAEvent, vararg params: Pair<String, String?>) {
            params.toList().toBundle().let { bundle ->
                logEvent(bundle, event.value)
            }
        }
    }
}
