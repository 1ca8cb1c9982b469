package com.prinelix.android.ui.screens.maintenance.presentation

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.R
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.frontActivity
import com.prinelix.android.launchUntil
import com.prinelix.android.nodeText
import com.prinelix.android.screenTexts
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import com.prinelix.android.windowNodes
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A server under maintenance: the start shows the maintenance screen, whose Refresh goes on to the start screen once it ends. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceRefreshTest {
    @get:Rule
    val server = StubServerRule()

    @After
    fun endMaintenance() { System.clearProperty("stub.maintenance") }

    /** The start screen: the landing, or the phone entry once the landing has been seen. */
    @Test
    fun refreshAfterMaintenanceReachesTheStart() = refreshUntil(listOf(app().getString(R.string.text_start_button), app().getString(R.string.enter_by_phone_screen_enter)))
}

/**
 * A signed-in student's Refresh brings home. Its own class, so its own JVM (one start of the app
 * each, as the build runs them): a second start in one JVM inherits Compose's main dispatcher with
 * a dispatch still marked pending from the first, whose message Robolectric's looper reset
 * dropped, so no coroutine on the main thread runs again.
 */
@RunWith(RobolectricTestRunner::class)
class MaintenanceRefreshSignedInTest {
    @get:Rule
    val server = StubServerRule()

    @After
    fun endMaintenance() { System.clearProperty("stub.maintenance") }

    @Test
    fun refreshAfterMaintenanceBringsASignedInStudentHome() {
        server.signIn(app(), "790000202")
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app())).greetingFinished = true
        refreshUntil(listOf("Grade 12"))
    }
}

private fun app() = ApplicationProvider.getApplicationContext<UULAApp>()

/** Starts under maintenance, waits while it lasts, ends it, taps Refresh and runs until one of [start] shows. */
private fun refreshUntil(start: List<String>) {
    System.setProperty("stub.maintenance", "true")
    val title = app().getString(R.string.view_maintenance_title)
    assertTrue("the maintenance screen shows", title in launchUntil { title in it })
    // the requests sent under maintenance are answered before it ends, as a student waits
    repeat(6) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(50) }
    System.clearProperty("stub.maintenance")
    val refresh = app().getString(R.string.view_maintenance_btn)
    windowNodes().first { SemanticsActions.OnClick in it.config && refresh in nodeText(it) }.config[SemanticsActions.OnClick].action!!.invoke()
    var texts = emptyList<String>()
    for (step in 0 until 30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        texts = screenTexts(frontActivity().window.decorView)
        if (texts.any { it in start }) break
        Thread.sleep(50) // the server answers on its own threads
    }
    assertTrue("screen shows $texts", texts.any { it in start })
}
