package com.prinelix.android.ui.screens.lesson.presentation

import android.os.Looper
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.frontActivity
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.activity.main.presentation.MainActivity
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.separateVideo.domain.dto.SeparateVideoArgs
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
 * A lesson video's reference to another video: the lesson loads its video (VideoQuery) with the
 * references the server gives; opening one fetches the referred video, which belongs to no lesson,
 * and the separate video screen opens with it.
 */
@RunWith(RobolectricTestRunner::class)
class VideoReferenceOpensSeparateVideoTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun theReferredVideoOpensOnItsOwn() {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000032")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val lesson = ViewModelProvider(frontActivity() as MainActivity)[LessonViewModel::class.java]
        runBlocking {
            var content: LessonContent? = null
            lesson.lessonController.loadContent(ContentId.VideoId("v1", null), false, { content = it }) { throw AssertionError("video: $it") }
            lesson.lessonController.openVideo("vs1", (content as LessonContent.VideoContent).video)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertEquals(NavEndpoint.SEPARATE_VIDEO, lesson.navigationController.getEndpoint(false))
        val opened = (frontActivity() as MainActivity).navController.currentBackStackEntry?.arguments!!
        assertEquals("Fractions on a pizza", BundleCompat.getParcelable(opened, "SeparateVideoArgs", SeparateVideoArgs::class.java)?.video?.name)
    }
}
