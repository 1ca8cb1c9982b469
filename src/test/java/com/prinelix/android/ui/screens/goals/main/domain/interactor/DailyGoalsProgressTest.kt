/*
 * Checks the daily goal counts against the stub server within one signed-in session. It reads the
 * goals, records a fully watched video, then starts a quiz and submits two answers, reading the
 * goals again after each stage. The goals interactor is built by hand from a new repository and
 * the cache controller from the app's Hilt graph, while the quiz interactors come from entry
 * points. Each expected count includes every call made before it, so the steps must stay in this
 * order.
 */
package com.prinelix.android.ui.screens.goals.main.domain.interactor

import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.models.goals.Goal
import com.prinelix.android.models.goals.UserDailyGoal
import com.prinelix.android.repository.DailyGoalsRepository
import com.prinelix.android.repository.lesson.VideoInteractionRepository
import com.prinelix.android.ui.controllers.lesson.domain.interactor.StoreVideoWatchedSecondsInteractor
import com.prinelix.android.ui.screens.profile.profileSettings.presentation.BaseProfileSettingsViewModel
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
 * Daily goals (DailyGoalsQuery) through the goals interactor: a finished lesson video and right
 * quiz answers count towards today's goals; with every goal met the day is fulfilled.
 */
@RunWith(RobolectricTestRunner::class)
class DailyGoalsProgressTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun learningCountsTowardsTodaysGoals() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000016")
        // The entry point is used only to reach the graph's cache controller.
        val cache = EntryPointAccessors.fromApplication(app, BaseProfileSettingsViewModel.BaseProfileSettingsEntryPoint::class.java).getCacheController()
        val goals = DailyGoalsInteractor(DailyGoalsRepository(app), cache)
        // Fetches the goals again on each call; the !! fails the test if the interactor returns
        // null.
        suspend fun counts() = goals.getDailyGoals()!!.dailyGoals.userDailyGoal

        val start = counts()
        // Goals are compared in the order the list gives them: videos first, then questions, both
        // at 0.
        assertEquals(listOf(Goal.Kind.VIDEOS to 0, Goal.Kind.QUESTIONS to 0), start.goals.map { it.kind to it.userCompletedCount })
        assertEquals(UserDailyGoal.Status.IN_PROGRESS, start.status)

        // 300 of 300 seconds, a whole video, lifts the videos count from 0 to 1 and leaves
        // questions at 0.
        StoreVideoWatchedSecondsInteractor(VideoInteractionRepository(app)).storeWatchedSeconds("l1", "v1", null, 300, 300)
        assertEquals(listOf(1, 0), counts().goals.map { it.userCompletedCount })

        val quiz = EntryPointAccessors.fromApplication(app, BaseFullQuizViewModel.BaseFullQuizViewModelEntryPoint::class.java)
        val submit = EntryPointAccessors.fromApplication(app, BaseFullQuizSubmitViewModel.BaseFullQuizSubmitViewModelEntryPoint::class.java)
        // The quiz is started before any answer is submitted, with the same 128 passed to each
        // call.
        quiz.startQuizInteractor().startQuiz("l1", "q1", 128, server.failed)
        submit.submitQuizAnswerInteractor().submitQuizAnswer("qq1", listOf("qa1"), 128, server.failed)
        submit.submitQuizAnswerInteractor().submitQuizAnswer("qq2", listOf("qa4"), 128, server.failed)

        val end = counts()
        // Each of the two submissions counted once, taking questions from 0 to 2, while videos
        // stays at 1.
        assertEquals(listOf(1, 2), end.goals.map { it.userCompletedCount })
        // With both counts moved, the status changes from IN_PROGRESS to FULFILLED.
        assertEquals(UserDailyGoal.Status.FULFILLED, end.status)
    }
}
