package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.frontActivity
import com.prinelix.android.launchUntil
import com.prinelix.android.models.lesson.quiz.ComplexTextAnswerKind
import com.prinelix.android.models.lesson.quiz.QuizPassingComplexTextAnswer
import com.prinelix.android.screenTexts
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/**
 * A subscribed student (marked so at the stand-in by this test) practises lesson l1 from the
 * course's unified practice: the core challenge's last question, its Sweet result, the practice
 * centre, then its AI-checked question; the check's verdict comes over the subscription socket and
 * the practice moves on to its fixing round.
 */
@RunWith(RobolectricTestRunner::class)
class PracticeCenterAiAnswerTest {
    @get:Rule
    val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<UULAApp>()

    /** Runs the main looper's tasks one at a time for 500 ms of its clock, and at most 5 s of real time. */
    private fun idle() {
        val looper = shadowOf(Looper.getMainLooper())
        val until = SystemClock.uptimeMillis() + 500
        val end = System.currentTimeMillis() + 5000
        while (SystemClock.uptimeMillis() < until && System.currentTimeMillis() < end) {
            val next = looper.nextScheduledTaskTime.toMillis()
            if (next == 0L || next > until) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(16))
                Thread.sleep(2) // the server answers on its own threads
            } else looper.runOneTask()
        }
    }

    private fun idleUntil(text: String): List<String> {
        var texts = emptyList<String>()
        for (step in 0 until 40) {
            idle()
            nodes() // lays the screen out: rows that arrived later are placed
            texts = screenTexts(frontActivity().window.decorView)
            if (texts.any { it.startsWith(text) } || nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == text }) break
            Thread.sleep(50) // the server answers on its own threads
        }
        return texts
    }

    /** The screen's Compose nodes; Robolectric draws nothing, so pending layout is done first. */
    private fun nodes(): List<SemanticsNode> {
        fun owners(v: View): List<ViewRootForTest> = (v as? ViewRootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { owners(g.getChildAt(it)) } }.orEmpty()
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
        return owners(frontActivity().window.decorView).onEach { it.measureAndLayoutForTest() }
            .flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Taps (once it shows) the enabled control whose text starts with [text] or that has the test tag [text]. */
    private fun tap(text: String) {
        idleUntil(text)
        val node = nodes().firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.TestTag) == text || n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(text) }
        }
        assertTrue("$text on ${screenTexts(frontActivity().window.decorView)}", node != null)
        val control = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertTrue("$text is enabled", SemanticsProperties.Disabled !in control.config)
        control.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun theAiVerdictMovesThePracticeOn() {
        server.subscribe("st202")
        server.signIn(app, "790000202")
        val practice = EntryPointAccessors.fromApplication(app, PracticeCenterQuizViewModelEntryPoint::class.java)
        runBlocking { // the core challenge's second question right, pq3 and pq4 wrong: its first question and pq5 are left
            practice.submitComplexAnswerInteractor.submitQuizComplexAnswer("pq2", "pc1", "l1", 128,
                arrayListOf(QuizPassingComplexTextAnswer("pc2a", 1, false, ComplexTextAnswerKind.NUMERIC, "1", null)), true, server.failed)
            practice.submitOpenAnswerInteractor.submitQuizOpenAnswer("pq3", "l1", false, "pc1", 128, true, server.failed)
            practice.submitAnswerInteractor.submitQuizAnswer("pq4", listOf("pa6"), "pc1", "l1", 128, true, server.failed)
        }
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue("Grade 12" in launchUntil { "Grade 12" in it })
        tap("Mathematics")
        tap("Course unified practice title")
        idleUntil("Practice unified forgotten banner title questions")
        for (index in 1..3) if ("Fractions" !in screenTexts(frontActivity().window.decorView)) {
            nodes().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
            idle()
        }
        tap("Fractions")
        tap("Practice unified chooser menu questions") // Noob: the core challenge
        tap("Btn answer to")
        tap("answerClickableArea") // 2/3
        tap("Check button")
        tap("Quiz submit")
        tap("finishButton") // the Sweet level reached: the practice centre
        tap("practice_center_start_button")
        tap("Open ai answer question text 3")
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Numerator"))
        tap("button_send")
        tap("Check button")
        assertTrue("the verdict shows", idleUntil("Well done!").contains("Well done!"))
        tap("Quiz finished")
        val texts = idleUntil("Show answer button")
        assertTrue("the fixing round opens on $texts", texts.any { it.contains("Fix mistakes tag") } && "Show answer button" in texts)
    }
}
