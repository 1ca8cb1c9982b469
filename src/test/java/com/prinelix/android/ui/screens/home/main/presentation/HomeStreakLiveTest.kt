/*
 * Signs a student in, opens home, and checks that the Compose node tagged "streak_counter" first
 * reads "0". It then calls the exam simulator's start, answer and open-answer interactors
 * directly, with no taps, and polls home until the counter reads "1". The test never restarts the
 * activity, so the new value has to reach the screen that is already showing. Each polling round
 * runs the main looper for a while and then sleeps in real time, because the stub server replies
 * on its own threads.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.frontActivity
import com.prinelix.android.launchUntil
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.ExamSimulatorViewModelEntryPoint
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A student of the streaks group on home answers two questions right (elsewhere): the streak comes
 * over the subscription socket, so home's counter shows 1 without a restart.
 */
@RunWith(RobolectricTestRunner::class)
class HomeStreakLiveTest {
    @get:Rule
    val server = StubServerRule()

    /**
     * Returns the Text values of the first node tagged streak_counter, joined together, or null
     * when no such node exists; it searches only the front activity's decor view.
     */
    private fun counter(): String? {
        // Stops at the first ViewRootForTest on each branch and does not look inside it, so each
        // Compose root is collected once.
        fun owners(v: View): List<ViewRootForTest> = (v as? ViewRootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { owners(g.getChildAt(it)) } }.orEmpty()
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
        // Each root is measured and laid out before its unmerged semantics are read, so the tree
        // reflects the latest state.
        return owners(frontActivity().window.decorView).onEach { it.measureAndLayoutForTest() }
            .flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "streak_counter" }
            ?.config?.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
    }

    @Test
    fun twoRightAnswersShowOnHome() {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000201")
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue("Grade 12" in launchUntil { "Grade 12" in it })
        // Gives home two seconds of looper time to settle before the first reading, which is the
        // baseline "0".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("0", counter())
        val exam = EntryPointAccessors.fromApplication(app, ExamSimulatorViewModelEntryPoint::class.java)
        // Runs in runBlocking, so all three submissions return before the polling starts.
        runBlocking { // the exam simulator's first question, and its open one graded right
            exam.getStartInteractor().startQuiz("es1", 128)
            exam.getAnswerInteractor().submitQuizAnswer("esq1", listOf("esa1"), 128, server.failed)
            exam.getOpenAnswerInteractor().submitQuizOpenAnswer("esq3", true, 128, server.failed)
        }
        // Up to 20 rounds of 500 ms gives about 10 s of looper time, and the loop stops at the
        // first "1".
        for (step in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            if (counter() == "1") break
            Thread.sleep(50) // the server answers on its own threads
        }
        // Asserted again after the loop, so a timeout fails and shows the last value read, or
        // null.
        assertEquals("1", counter())
    }
}
