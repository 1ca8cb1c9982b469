/*
 * Loads video v1 through the lesson view model's controller, sends its completion event directly,
 * then polls the rule's server output for the tracker request. The activity is set up first so the
 * LessonViewModel can be obtained from it. Loading fills content through the success callback, and
 * that content is handed to the event sender together with both analytics controllers.
 */
package com.prinelix.android.ui.screens.lesson.domain.entity

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.frontActivity
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.activity.main.presentation.MainActivity
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.lesson.presentation.LessonViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A watched lesson video's completion goes through the app's own event tracker, whose address
 * (prinelix.tracking.url) points at the stand-in: the event arrives under /track/.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCompleteTrackedTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun aWatchedVideoReachesTheTracker() {
        server.signIn(ApplicationProvider.getApplicationContext<UULAApp>(), "790000023")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val lesson = ViewModelProvider(frontActivity() as MainActivity)[LessonViewModel::class.java]
        var content: LessonContent? = null
        runBlocking {
            // The error callback throws, so a failed load fails the test inside runBlocking
            // instead of leaving content null.
            lesson.lessonController.loadContent(ContentId.VideoId("v1", null), false, { content = it }) { throw AssertionError("video: $it") }
            LessonAnalyticsEntity.sendVideoCompleteEvent(lesson.amplitudeAnalyticsController, lesson.uulaAnalyticsController, lesson.lessonController, content, null, null, "JO")
        }
        // The tracker request arrives off the test thread, so the output is polled up to 40 times
        // with 100 ms sleeps, about 4 s in all.
        for (i in 0 until 40) if ("[track] /track/video_complete" !in server.output()) Thread.sleep(100)
        // The whole output is the failure message, so a missing event shows what the server did
        // log.
        assertTrue(server.output(), "[track] /track/video_complete {" in server.output() && "\"video_id\":\"v1\"" in server.output())
    }
}
