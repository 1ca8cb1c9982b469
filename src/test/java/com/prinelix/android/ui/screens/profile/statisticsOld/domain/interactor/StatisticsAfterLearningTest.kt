/*
 * Checks that learning moves a signed-in student's statistics up from zero. The statistics,
 * start-quiz and submit-answer interactors come from the app's Hilt graph through
 * EntryPointAccessors, and StubServerRule answers their requests. The steps must run in order:
 * sign in, read the counts, store a watched video, start the quiz, answer it, then read the counts
 * again.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.domain.interactor

import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.repository.lesson.VideoInteractionRepository
import com.prinelix.android.ui.controllers.lesson.domain.interactor.StoreVideoWatchedSecondsInteractor
import com.prinelix.android.ui.screens.friend.presentation.FriendProfileViewModelEntryPoint
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseFullQuizSubmitViewModel
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseFullQuizViewModel
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Statistics (StatisticsQuery) through the statistics interactor: a finished video, its watched
 * time and a right quiz answer show in the student's counts.
 */
@RunWith(RobolectricTestRunner::class)
class StatisticsAfterLearningTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun learningShowsInTheStatistics() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        // Signing in comes before any interactor call, and this account's counts are expected to
        // start at zero.
        server.signIn(app, "790000022")
        val statistics = EntryPointAccessors.fromApplication(app, FriendProfileViewModelEntryPoint::class.java).getStatisticsInteractor()
        val before = statistics.getStatistics()
        // The three values are the video count, the question count and the study duration.
        assertEquals(listOf(0, 0, 0), listOf(before.videoStatistic.count, before.questionStatistic.count, before.studyDurationStatistic.duration))

        // Stores 300 watched seconds for video v1 of lesson l1; the 300 expected as study duration
        // at the end comes from here.
        StoreVideoWatchedSecondsInteractor(VideoInteractionRepository(app)).storeWatchedSeconds("l1", "v1", null, 300, 300)
        // The quiz is started first so that the answer below is submitted within it.
        EntryPointAccessors.fromApplication(app, BaseFullQuizViewModel.BaseFullQuizViewModelEntryPoint::class.java)
            .startQuizInteractor().startQuiz("l1", "q1", 128, server.failed)
        EntryPointAccessors.fromApplication(app, BaseFullQuizSubmitViewModel.BaseFullQuizSubmitViewModelEntryPoint::class.java)
            .submitQuizAnswerInteractor().submitQuizAnswer("qq1", listOf("qa1"), 128, server.failed)

        val after = statistics.getStatistics()
        // The 1 for questions comes from answer qa1 to qq1, which the test counts as right.
        assertEquals(listOf(1, 1, 300), listOf(after.videoStatistic.count, after.questionStatistic.count, after.studyDurationStatistic.duration))
    }
}
