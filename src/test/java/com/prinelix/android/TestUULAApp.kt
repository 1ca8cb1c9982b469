package com.prinelix.android

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.startup.InitializationProvider
import kotlinx.coroutines.CancellationException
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
 * A shown Compose Popup asks for a frame every frame (it follows its anchor's place on screen), and
 * Robolectric runs each frame at once, moving its clock on, so idle() never returned while the
 * future tab's tooltip showed; the windows' recomposers cancel such endless frame loops, as
 * Compose's own test rule does ("Infinite animations are disabled on tests").
 */
@OptIn(InternalComposeUiApi::class)
class TestUULAApp : UULAApp() {
    override fun attachBaseContext(base: Context?) {
        BaseUULAApp::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        WindowRecomposerPolicy.setFactory(object : WindowRecomposerFactory {
            override fun createRecomposer(windowRootView: View) = windowRootView.createLifecycleAwareWindowRecomposer(NoInfiniteAnimations)
        })
        val sessions = ComponentName(this, "com.google.firebase.sessions.SessionLifecycleService") // internal to the SDK
        val service = Robolectric.buildService(Class.forName(sessions.className).asSubclass(Service::class.java)).create().get()
        shadowOf(this).setComponentNameAndServiceForBindService(sessions, service.onBind(Intent()))
        val provider = ComponentName(this, InitializationProvider::class.java)
        InitializationProvider().attachInfo(this, packageManager.getProviderInfo(provider, PackageManager.GET_META_DATA))
        super.onCreate()
    }
}

private object NoInfiniteAnimations : InfiniteAnimationPolicy {
    override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException("Infinite animations are disabled on tests")
}
