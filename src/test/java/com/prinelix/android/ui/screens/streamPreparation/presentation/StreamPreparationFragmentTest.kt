/*
 * Exercises the live-stream flow against the conference SDK under Robolectric in two classes. The
 * first adds StreamPreparationFragment to a freshly built MainActivity with arguments bundled from
 * StreamPreparationArgs, then polls the SDK's meeting service until it reports being in a meeting.
 * The second reaches the join through the app: an event deep link delivered by reflection, a tap
 * on the join control found in the Compose semantics tree, then endMeetingByHost, checking the
 * return to the event and the SDK's uninitialisation. Both leave any current meeting afterwards,
 * since ZoomSDK.getInstance() gives one shared instance.
 */
package com.prinelix.android.ui.screens.streamPreparation.presentation

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.frontActivity
import com.prinelix.android.launchUntil
import com.prinelix.android.screenTexts
import com.prinelix.android.ui.activity.main.presentation.MainActivity
import com.prinelix.android.ui.common.domain.dto.toBundle
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import com.prinelix.android.ui.screens.streamPreparation.data.dto.StreamPreparationArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import us.zoom.sdk.MeetingStatus
import us.zoom.sdk.ZoomSDK
import java.time.Duration

/**
 * The live-stream job: a signed-in student opens the stream preparation screen, which asks the
 * server to join (JoinStreamMutation), initialises the conference SDK with the join signature and
 * joins the meeting with the credentials the server hands over.
 */
@RunWith(RobolectricTestRunner::class)
class StreamPreparationFragmentTest {
    @get:Rule
    val server = StubServerRule()

    @After
    fun leaveMeeting() {
        // Runs after a failing test too, so a joined meeting does not outlive it; the ?. skips the
        // call when there is no meeting service.
        ZoomSDK.getInstance().meetingService?.leaveCurrentMeeting(false)
    }

    @Test
    fun theScreenJoinsTheMeetingWithTheServersCredentials() {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000002")
        // Granted before the fragment is added, so the screen finds the permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // commitNow adds the fragment synchronously, so its view is created before the polling
        // loop starts.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, StreamPreparationFragment().apply {
                arguments = StreamPreparationArgs("stream-1", "Physics", "event-1").toBundle()
            })
            .commitNow()
        // Up to 20 passes of 500 ms looper time and 100 ms real sleep, letting the server's
        // answers and the SDK's join arrive; the loop ends early once the status reads in-meeting.
        for (step in 0 until 20) {
            if (ZoomSDK.getInstance().meetingService?.meetingStatus == MeetingStatus.MEETING_STATUS_INMEETING) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
        }

        // The loop never fails by itself, it just stops after its last pass, so this assertion is
        // what reports a join that never happened.
        assertEquals(MeetingStatus.MEETING_STATUS_INMEETING, ZoomSDK.getInstance().meetingService?.meetingStatus)
    }
}

/**
 * When the meeting ends, the app goes back to the event it was joined from and uninitialises the
 * SDK. Its own class, so its own JVM: a second start of the app in one JVM can inherit Compose's
 * main dispatcher with a dispatch left pending, and never load home.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingEndReturnsToEventTest {
    @get:Rule
    val server = StubServerRule()

    @After
    fun leaveMeeting() {
        ZoomSDK.getInstance().meetingService?.leaveCurrentMeeting(false)
    }

    @Test
    fun theMeetingsEndReturnsToTheEvent() {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000201")
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO)
        // Home must be showing before the link, so the event link reaches an activity that is
        // already running.
        assertTrue("Grade 12" in launchUntil { "Grade 12" in it })
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/calendar/events?id=ev4"))
        // onNewIntent is protected, so the event link is delivered through reflection.
        ReflectionHelpers.callInstanceMethod<Unit>(frontActivity(), "onNewIntent", ClassParameter.from(Intent::class.java, link))
        waitFor { "Join video conference" in screenTexts(frontActivity().window.decorView) }

        // Exact text equality, not contains; first() throws if no clickable node under the front
        // activity's decor view has this text.
        roots().flatMap { walk(it.semanticsOwner.rootSemanticsNode) }.first { n ->
            SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Join video conference" }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // If the join never happens this wait just ends, and the next line then runs against no
        // meeting.
        waitFor { ZoomSDK.getInstance().meetingService?.meetingStatus == MeetingStatus.MEETING_STATUS_INMEETING }
        // No ?. here: a null meeting service throws.
        ZoomSDK.getInstance().meetingService.endMeetingByHost()
        // The same text returns once the app is back on the event screen; the event's description
        // below confirms which screen it is.
        waitFor { "Join video conference" in screenTexts(frontActivity().window.decorView) }

        assertTrue("Bring your questions on fractions" in screenTexts(frontActivity().window.decorView))
        // Ending the meeting must also leave the SDK uninitialised.
        assertFalse(ZoomSDK.getInstance().isInitialized)
    }

    /**
     * Returns nothing, so a timeout shows only in the checks that follow; each pass lays out every
     * Compose root first, so done sees current semantics.
     */
    private fun waitFor(done: () -> Boolean) {
        for (step in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            roots().forEach { it.measureAndLayoutForTest() }
            if (done()) break
            Thread.sleep(50) // the server answers on its own threads
        }
    }

    /**
     * Defaults to the front activity's decor view, so Compose roots in other windows are not
     * searched.
     */
    private fun roots(v: View = frontActivity().window.decorView): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order list of a node and every descendant; rootSemanticsNode is the merged tree, so a
     * clickable button carries its label's Text.
     */
    private fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
}
