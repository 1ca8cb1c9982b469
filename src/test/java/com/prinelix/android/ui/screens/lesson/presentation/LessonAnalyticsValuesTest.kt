/*
 * Launches home for a signed-in student and registers an Amplitude enrichment plugin that records
 * every event passing through the client. It then delivers a lesson link through onNewIntent and
 * waits until the tracker request shows in the server output and the lesson screen event has been
 * recorded. Finally it checks the tracker line's ids against the Amplitude client's own device and
 * session ids, and the Amplitude event's lesson id.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.amplitude.ampli.ampli
import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.frontActivity
import com.prinelix.android.launchUntil
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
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
 * A student opens a lesson by its link: the tracker's content_view (under /track/) carries the
 * student's, the device's and the session's ids and the video's asked questions, and Amplitude's
 * "Lesson screen view" the lesson's id.
 */
@RunWith(RobolectricTestRunner::class)
class LessonAnalyticsValuesTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun lessonEventsCarryTheirOwnValues() {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000201")
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue("Grade 12" in launchUntil { "Grade 12" in it })
        val events = mutableListOf<BaseEvent>()
        // The plugin is added after launch, so only events raised from here on are captured.
        // execute returns the event unchanged, so the event continues through the pipeline.
        ampli.client!!.add(object : Plugin {
            override val type = Plugin.Type.Enrichment
            override lateinit var amplitude: Amplitude
            override fun execute(event: BaseEvent): BaseEvent = event.also { events.add(it) }
        })

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/courses/co1/lessons/l1"))
        ReflectionHelpers.callInstanceMethod<Unit>(frontActivity(), "onNewIntent", ClassParameter.from(Intent::class.java, link))
        // Up to 40 rounds of 500 ms looper time plus a 50 ms sleep. The loop stops as soon as both
        // events are present.
        for (step in 0 until 40) {
            if ("[track] /track/content_view" in server.output() && events.any { it.eventType == "Lesson screen view" }) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50) // the server answers on its own threads
        }

        // first throws if the tracker line never arrived. The line then serves as the message of
        // the next assertion.
        val view = server.output().lines().first { "[track] /track/content_view" in it }
        val client = ampli.client as com.amplitude.android.Amplitude
        // device_id and session_id are compared with the live values of the same Amplitude client,
        // so the tracker must carry that client's ids.
        assertTrue(view, "\"user_id\":\"st201\"" in view && "\"device_id\":\"${client.store.deviceId}\"" in view &&
            "\"session_id\":\"${client.sessionId}\"" in view && "\"asked_questions_quantity\":0" in view)
        // The !! fails the test if the recorded event carries no properties.
        assertEquals("l1", events.first { it.eventType == "Lesson screen view" }.eventProperties!!["lesson id"])
    }
}
