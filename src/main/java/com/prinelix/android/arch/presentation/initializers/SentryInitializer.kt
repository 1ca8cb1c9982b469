/*
 * Starts the Sentry Android SDK at app startup with an AndroidLogger for its own messages. The
 * trace sample rate is 0.0, so no performance transactions are sampled. It always returns true.
 */
package com.prinelix.android.arch.presentation.initializers

import android.content.Context
import androidx.startup.Initializer
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid

class SentryInitializer : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        SentryAndroid.init(context, AndroidLogger()) {
            it.tracesSampleRate = 0.0
        }
        return true
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
