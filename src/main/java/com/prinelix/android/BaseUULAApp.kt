/*
 * Base of the app's Application, below the Hilt-generated Hilt_UULAApp. It keeps the running
 * application for code that has no context at hand: view models look up their Hilt entry points
 * through it. Hilt_UULAApp injects UULAApp before it calls this onCreate, so by the time instance
 * is set the injected members are in place.
 */
package com.prinelix.android

import android.app.Application

abstract class BaseUULAApp : Application() {

    companion object {
        /** Null until onCreate runs, for example while content providers are created. */
        var instance: BaseUULAApp? = null
            private set
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
