package com.prinelix.android.ui.controllers.lesson.domain.interactor

import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.repository.lesson.VideoInteractionRepository
import com.prinelix.android.ui.controllers.inbox.presentation.InboxController
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Lesson video: the player stores each chunk of watched seconds (StoreWatchedSecondsMutation); the
 * answer carries the video's new progress, the chunks added up, and a later read of the video has
 * it too. Chunks past the video's length finish the video (and count no more than its length).
 */
@RunWith(RobolectricTestRunner::class)
class VideoWatchedSecondsStoredTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun watchedSecondsAreStoredAndReadBack() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000014")
        val store = StoreVideoWatchedSecondsInteractor(VideoInteractionRepository(app))
        val videos = EntryPointAccessors.fromApplication(app, InboxController.InboxControllerEntryPoint::class.java).videoInteractor()

        val part = store.storeWatchedSeconds("l1", "v1", null, 120, 120)!!.videoProgress!!
        assertEquals(120 to false, part.seconds to part.finished)
        assertEquals(120, videos.getVideo("v1", server.failed)!!.video!!.progress?.seconds)

        val done = store.storeWatchedSeconds("l1", "v1", null, 300, 200)!!.videoProgress!!
        assertEquals(300 to true, done.seconds to done.finished)
        assertEquals(true, videos.getVideo("v1", server.failed)!!.video!!.progress?.finished)
    }
}
