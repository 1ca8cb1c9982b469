package com.prinelix.android.ui.controllers.lesson.job

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.launchUntil
import com.prinelix.android.ui.controllers.inbox.presentation.InboxController
import com.prinelix.android.ui.controllers.videoContent.presentation.VideoContentControllerEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Lesson video: the player saves how far the student watched; the lesson controller enqueues the
 * watched-seconds worker, which WorkManager builds through the app's Hilt worker factory once the
 * network is there, and the server then has the seconds on the video.
 */
@RunWith(RobolectricTestRunner::class)
class WatchedSecondsWorkerTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun workerStoresTheWatchedSeconds() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        server.signIn(app, "790000015")
        val di = EntryPointAccessors.fromApplication(app, VideoContentControllerEntryPoint::class.java)
        launchUntil { it.isNotEmpty() } // the main screen sets up the shared cache the user interactor waits for
        di.userInteractor().reloadUser()
        val videos = EntryPointAccessors.fromApplication(app, InboxController.InboxControllerEntryPoint::class.java).videoInteractor()

        di.lessonContentController().saveWatchedSeconds(videos.getVideo("v1", server.failed)!!.video!!, 95_000)
        val work = WorkManager.getInstance(app).getWorkInfosByTag(StoreVideoWatchedSecondsWorker::class.java.name).get().single()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        var state = work.state
        for (i in 0 until 100) {
            state = WorkManager.getInstance(app).getWorkInfoById(work.id).get()!!.state
            if (state.isFinished) break
            Thread.sleep(100)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        assertEquals(95, videos.getVideo("v1", server.failed)!!.video!!.progress?.seconds)
    }
}
