package com.prinelix.android.ui.screens.streamPreparation.presentation

import android.Manifest
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.ui.activity.main.presentation.MainActivity
import com.prinelix.android.ui.common.domain.dto.toBundle
import com.prinelix.android.ui.screens.streamPreparation.data.dto.StreamPreparationArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        ZoomSDK.getInstance().meetingService?.leaveCurrentMeeting(false)
    }

    @Test
    fun theScreenJoinsTheMeetingWithTheServersCredentials() {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000002")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, StreamPreparationFragment().apply {
                arguments = StreamPreparationArgs("stream-1", "Physics", "event-1").toBundle()
            })
            .commitNow()
        for (step in 0 until 20) {
            if (ZoomSDK.getInstance().meetingService?.meetingStatus == MeetingStatus.MEETING_STATUS_INMEETING) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
        }

        assertEquals(MeetingStatus.MEETING_STATUS_INMEETING, ZoomSDK.getInstance().meetingService?.meetingStatus)
    }
}
