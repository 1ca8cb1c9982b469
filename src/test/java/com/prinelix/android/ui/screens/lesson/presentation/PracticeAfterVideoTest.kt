/*
 * Obtains the lesson view model from the main activity, loads video v1 through the lesson
 * controller, and makes it the lesson's shown content by hand. It then feeds player events into
 * the video content controller: fullscreen playback reaching 299.4 s of a 300 s video. After that,
 * videoPracticeState must be AceVideo with the server's quiz and memo card values. The modal's
 * quiz click is then routed back into lesson.onUIEvent, and the test reads the resulting
 * navigation endpoint and the QuizArgs on the new back stack entry.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import android.os.Looper
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.frontActivity
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.memoCard.UserAnswer
import com.prinelix.android.ui.activity.main.presentation.MainActivity
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoMemoCardCollectionItem
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeModalUIEvent
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoQuizItem
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.PlaybackStateChanged
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoProgressChanged
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.MemoCardsViewModelEntryPoint
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionsSource
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizArgs
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Practice after a lesson video: the lesson loads the video (VideoQuery) with its practice quiz and
 * memo cards counted by the server; played fullscreen into its last second, the lesson's practice
 * state becomes AceVideo with those counts (the modal the lesson screen draws), and the modal's
 * quiz click opens the video practice quiz.
 */
@RunWith(RobolectricTestRunner::class)
class PracticeAfterVideoTest {
    @get:Rule
    val server = StubServerRule()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Test
    fun theEndOfAVideoOffersItsQuizAndMemoCards() {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000031")
        runBlocking {
            // Submitted before the activity starts, so the state loaded with the video already
            // includes this answer.
            EntryPointAccessors.fromApplication(app, MemoCardsViewModelEntryPoint::class.java).submitAnswerInteractor()
                .submitAnswer(UserAnswer.REMEMBER, "mc1", server.failed)
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val lesson = ViewModelProvider(frontActivity() as MainActivity)[LessonViewModel::class.java]
        var content: LessonContent? = null
        runBlocking {
            // The error callback throws, so a failed load stops the test instead of leaving
            // content null.
            lesson.lessonController.loadContent(ContentId.VideoId("v1", null), false, { content = it }) { throw AssertionError("video: $it") }
        }
        // the loaded video becomes the lesson's content, as onLessonContentLoaded does for a material of the playlist
        lesson.viewModelFlows.lessonContent = content
        // lessonContent holds the current value while lessonContentFlow notifies collectors.
        // tryEmit is used because this code runs outside a coroutine.
        lesson.viewModelFlows.lessonContentFlow.tryEmit(content)
        lesson.lessonContentController.showContent(content, 0, 1, true, null, null)
        idle()

        with(lesson.videoContentController) {
            // The UI state and playback events come before the progress event, so the controller
            // already holds fullscreen playing when the near-end progress arrives.
            onPlayerUIStateChanged(VideoPlayerUIState(isFullscreen = true, isOverlayVisible = false, controlsVisible = false))
            onPlaybackStateChanged(PlaybackStateChanged(isPlaying = true, isRewinding = false))
            // 299,400 of 300,000 ms leaves 600 ms, which is inside the video's last second.
            onVideoProgressChanged(VideoProgressChanged(299_400, 300_000))
        }
        idle()
        // The whole state is compared with equals, so every count and flag must match, including
        // the empty first field of the memo card item.
        assertEquals(
            VideoPracticeState.AceVideo(VideoQuizItem("q1", 0, 0, 2, false), VideoMemoCardCollectionItem("", 25, 1, 4, false), true, null),
            lesson.viewModelFlows.viewState.videoPracticeState.value
        )

        // The handler is given lesson::onUIEvent, so the modal event takes the same route as a
        // click on the drawn modal.
        VideoPracticeModalHandler(lesson::onUIEvent)(VideoPracticeModalUIEvent.QuizClicked)
        assertEquals(NavEndpoint.VIDEO_PRACTICE_QUIZ, lesson.navigationController.getEndpoint(false))
        // The !! fails the test if the new back stack entry carries no arguments.
        val opened = (frontActivity() as MainActivity).navController.currentBackStackEntry?.arguments!!
        // QuizArgs is read from those arguments under the key QuizArgs; its source pairs quiz q1
        // with lesson l1.
        assertEquals(QuestionsSource.QuizId("q1", "l1"), BundleCompat.getParcelable(opened, "QuizArgs", QuizArgs::class.java)?.questionsSource)
    }
}

