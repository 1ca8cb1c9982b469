package com.prinelix.android.ui.dialogs.microphonePermission.presentation

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.R
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.frontActivity
import com.prinelix.android.launchUntil
import com.prinelix.android.nodeText
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import com.prinelix.android.windowNodes
import com.prinelix.android.windows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration

/**
 * Live event ev4's microphone banner, for a student who never granted the microphone, opens the
 * microphone sheet; its button opens the app's page in the system settings.
 */
@RunWith(RobolectricTestRunner::class)
class MicrophonePermissionSettingsTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun goToSettingsOpensTheAppsSettingsPage() {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        openEv4(server, app)
        val banner = app.getString(R.string.calendar_event_details_layout) // the banner's text once the permission counts as refused
        tap("the microphone banner") { nodes -> nodes.firstOrNull { banner in nodeText(it) } }
        shadowOf(app).clearNextStartedActivities()
        val settings = app.getString(R.string.text_go_to_settings)
        tap("the sheet's button") { nodes -> nodes.firstOrNull { settings in nodeText(it) } }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity?.action)
    }
}

/** Student 790000201 on home, then live event ev4's details from its link (the microphone not granted). */
private fun openEv4(server: StubServerRule, app: UULAApp) {
    server.signIn(app, "790000201")
    GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    assertTrue("Grade 12" in launchUntil { "Grade 12" in it })
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/calendar/events?id=ev4"))
    ReflectionHelpers.callInstanceMethod<Unit>(frontActivity(), "onNewIntent", ClassParameter.from(Intent::class.java, link))
}

/** Taps the node that [pick] finds among one window's clickable Compose nodes, once it shows. */
private fun tap(what: String, pick: (List<SemanticsNode>) -> SemanticsNode?) {
    for (step in 0 until 20) {
        windows().firstNotNullOfOrNull { w -> pick(windowNodes(w).filter { SemanticsActions.OnClick in it.config }) }?.let {
            it.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
            return
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(50) // the server answers on its own threads
    }
    throw AssertionError("nothing to tap: $what")
}
