package com.prinelix.android

import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.startup.InitializationProvider

/**
 * Robolectric starts this in place of UULAApp (it looks for Test<ApplicationName> among the tests).
 * A device creates the manifest's content providers before Application.onCreate, so androidx.startup's
 * initializers (Firebase, Sentry, emoji, Intercom) have run when UULAApp.onCreate reads them;
 * Robolectric 4.18 creates none, so this attaches the manifest's InitializationProvider first.
 */
class TestUULAApp : UULAApp() {
    override fun onCreate() {
        val provider = ComponentName(this, InitializationProvider::class.java)
        InitializationProvider().attachInfo(this, packageManager.getProviderInfo(provider, PackageManager.GET_META_DATA))
        super.onCreate()
    }
}
