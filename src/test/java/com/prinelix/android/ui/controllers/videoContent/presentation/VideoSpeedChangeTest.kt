package com.prinelix.android.ui.controllers.videoContent.presentation

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.utils.ext.dto.asVideoContent
import com.prinelix.android.frontActivity
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.activity.main.presentation.MainActivity
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoSpeedChanged
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerViewModel
import com.prinelix.android.ui.dialogs.popup.domain.dto.ComposeViewParams
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent
import com.prinelix.android.ui.screens.lesson.presentation.LessonViewModel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A student picks 0.75 in a lesson video's speed menu: the player's speed item reaches the lesson,
 * whose video controller saves it for the course (CourseSettingsSetVideoSpeedRate), so the video
 * loaded again plays at 0.75.
 */
@RunWith(RobolectricTestRunner::class)
class VideoSpeedChangeTest {
    @get:Rule
    val server = StubServerRule()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun LessonViewModel.loadV1(): LessonContent? {
        var content: LessonContent? = null
        runBlocking {
            lessonController.loadContent(ContentId.VideoId("v1", null), false, { content = it }) { throw AssertionError("video: $it") }
        }
        return content
    }

    @Test
    fun thePickedSpeedComesBackWithTheVideo() {
        server.signIn(ApplicationProvider.getApplicationContext<UULAApp>(), "790000027")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val activity = frontActivity() as MainActivity
        val lesson = ViewModelProvider(activity)[LessonViewModel::class.java]
        val content = lesson.loadV1()
        // the loaded video becomes the lesson's content, which hands it to the video controller
        lesson.viewModelFlows.lessonContent = content
        lesson.viewModelFlows.lessonContentFlow.tryEmit(content)
        idle()

        // the speed menu's "0.75" row clicked as VideoSpeedPopUp does; the lesson screen forwards the player's event
        val player = ViewModelProvider(activity)[VideoPlayerViewModel::class.java]
        val item = player.viewModelFlows.speedItems.single { it.itemText == "0.75" }
        item.onClickAction(item, ComposeViewParams())
        val picked = runBlocking { withTimeout(5_000) { player.viewModelFlows.events.filterIsInstance<VideoSpeedChanged>().first() } }
        lesson.onUIEvent(LessonUIEvent.PlayerEvent(picked))

        var speed: Float? = null
        for (i in 0 until 40) {
            idle()
            Thread.sleep(100) // the server answers on its own threads
            speed = lesson.loadV1().asVideoContent?.video?.videoSpeed?.speed
            if (speed != 1f) break
        }
        assertEquals("speed of v1 loaded again", 0.75f, speed)
    }
}
