/*
 * Starts the Intercom SDK at app startup, but only when the given context is the Application
 * itself. In that case it registers the application with LateInitializationPreparer, then calls
 * Intercom.initialize with the API key and app id, logs the result and returns true. Any other
 * context is logged and returns false, and Intercom is never touched.
 */
package com.prinelix.android.arch.presentation.initializers

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.prinelix.android.utils.LogUtil
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.LateInitializationPreparer

class IntercomInitializer : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        val result = if (context is Application) {
            LateInitializationPreparer.getInstance().register(context)
            Intercom.initialize(
                (context as Application),
                "YOUR_INTERCOM_API_KEY",
                "YOUR_INTERCOM_APP_ID",
            )
            LogUtil.logErrorMessage(this, "Intercom initialization successful")
            true
        } else {
            LogUtil.logErrorMessage(this, "Intercom initialization unsuccessful")
            false
        }
        return result
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
