package com.prinelix.android

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric starts this in place of UULAApp (it looks for Test<ApplicationName> among the tests).
 * A device creates the manifest's content providers before Application.onCreate, so androidx.startup's
 * initializers (Firebase, Sentry, emoji, Intercom) have run when UULAApp.onCreate reads them;
 * Robolectric 4.18 creates none, so this attaches the manifest's InitializationProvider first.
 * Robolectric makes a new application for each test in one process, where the previous test's app is
 * still in BaseUULAApp.instance; a device process starts with none, so attach clears it.
 * Robolectric hands a bound service's clients a null binder, while a device runs Firebase's
 * SessionLifecycleService (declared by firebase-sessions) in the app's process; onCreate gives that
 * service's binder to the binds that Firebase makes while the app starts.
 */
class TestUULAApp : UULAApp() {
    override fun attachBaseContext(base: Context?) {
        BaseUULAApp::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        val sessions = ComponentName(this, "com.google.firebase.sessions.SessionLifecycleService") // internal to the SDK
        val service = Robolectric.buildService(Class.forName(sessions.className).asSubclass(Service::class.java)).create().get()
        shadowOf(this).setComponentNameAndServiceForBindService(sessions, service.onBind(Intent()))
        val provider = ComponentName(this, InitializationProvider::class.java)
        InitializationProvider().attachInfo(this, packageManager.getProviderInfo(provider, PackageManager.GET_META_DATA))
        super.onCreate()
    }
}
