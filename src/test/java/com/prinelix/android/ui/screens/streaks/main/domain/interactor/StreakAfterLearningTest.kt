/*
 * Checks that a watched lesson video shows up in the streaks read straight after it. The test
 * reads streak data once through the interactor, reports watched seconds for a lesson video
 * through the video interaction interactor, then reads streak data again; the two reads share
 * nothing but the signed-in session. The entry flagged as today is compared with LocalDate.now()
 * on the test's clock.
 */
package com.prinelix.android.ui.screens.streaks.main.domain.interactor

import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.models.streaks.StreakStatus
import com.prinelix.android.repository.StreaksRepository
import com.prinelix.android.repository.lesson.VideoInteractionRepository
import com.prinelix.android.ui.controllers.lesson.domain.interactor.StoreVideoWatchedSecondsInteractor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/**
 * Streaks (StreaksQuery) through the streaks interactor: before any learning today is pending and
 * the streak is 0; a finished lesson video makes today passed and the streak 1.
 */
@RunWith(RobolectricTestRunner::class)
class StreakAfterLearningTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun aFinishedVideoStartsTheStreak() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000017")
        val streaks = StreaksInteractor(StreaksRepository(app))

        // getData may return null; the !! fails the test there if no data came back.
        val before = streaks.getData()!!
        assertEquals(0, before.currentStreak.count)
        // single() throws unless exactly one day is flagged isToday.
        val today = before.days.single { it.isToday }
        assertEquals(LocalDate.now() to StreakStatus.PENDING, today.date to today.status)
        // The days list holds seven entries.
        assertEquals(7, before.days.size)

        // Reports watched seconds for video v1 of lesson l1 between the two reads; the second read
        // must see its effect.
        StoreVideoWatchedSecondsInteractor(VideoInteractionRepository(app)).storeWatchedSeconds("l1", "v1", null, 300, 300)
        val after = streaks.getData()!!
        // Count and status are paired so one assertion names both on failure.
        assertEquals(1 to StreakStatus.PASSED, after.currentStreak.count to after.currentStreak.status)
        assertEquals(1, after.bestStreakCount)
        assertEquals(StreakStatus.PASSED, after.days.single { it.isToday }.status)
    }
}
