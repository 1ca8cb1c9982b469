package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

import android.Manifest
import android.content.Intent
import android.net.Uri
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
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * A student who answered the exam simulator's first three questions continues it from its link and
 * writes the AI-checked answer: the check's verdict comes over the subscription socket, and the exam
 * shows its result with the score the stand-in gave.
 */
@RunWith(RobolectricTestRunner::class)
class ExamSimulatorAiAnswerTest {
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

    private fun idleUntil(shown: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        for (step in 0 until 40) {
            idle()
            nodes() // lays the screen out: rows that arrived later are placed
            texts = screenTexts(frontActivity().window.decorView)
            if (shown(texts)) break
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

    /** Taps the node whose text starts with [text] or that has the test tag [text]. */
    private fun tap(text: String) {
        val node = nodes().firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.TestTag) == text || n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(text) }
        }
        assertTrue("$text on ${screenTexts(frontActivity().window.decorView)}", node != null)
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun theAiVerdictEndsTheExamWithItsResult() {
        server.signIn(app, "790000201")
        val exam = EntryPointAccessors.fromApplication(app, ExamSimulatorViewModelEntryPoint::class.java)
        runBlocking { // the first three of its four questions, answered right
            exam.getStartInteractor().startQuiz("es1", 128)
            exam.getAnswerInteractor().submitQuizAnswer("esq1", listOf("esa1"), 128, server.failed)
            exam.getComplexAnswerInteractor().submitQuizComplexAnswer("esq2", arrayListOf(
                QuizPassingComplexTextAnswer("esc1", 1, false, ComplexTextAnswerKind.NUMERIC, "1", null),
                QuizPassingComplexTextAnswer("esc2", 2, false, ComplexTextAnswerKind.NUMERIC, "5", null),
            ), 128, server.failed)
            exam.getOpenAnswerInteractor().submitQuizOpenAnswer("esq3", true, 128, server.failed)
        }
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue("Grade 12" in launchUntil { "Grade 12" in it })
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/courses/co1/exam-simulators/es1"))
        ReflectionHelpers.callInstanceMethod<Unit>(frontActivity(), "onNewIntent", ClassParameter.from(Intent::class.java, link))
        idleUntil { "Exam simulator continue button" in it }
        tap("Exam simulator continue button")
        idleUntil { texts -> texts.any { it.startsWith("Open ai answer question text") } }
        tap("Open ai answer question text")
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Numerator"))
        tap("button_send")
        tap("Submit button")
        val texts = idleUntil { "100%" in it }
        assertTrue("result shows $texts", "100%" in texts && "Exam order" in texts)
    }
}
