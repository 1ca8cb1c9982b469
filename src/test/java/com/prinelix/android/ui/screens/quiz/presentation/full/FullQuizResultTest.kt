package com.prinelix.android.ui.screens.quiz.presentation.full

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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.frontActivity
import com.prinelix.android.launchUntil
import com.prinelix.android.screenTexts
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent
import com.prinelix.android.ui.screens.lesson.domain.dto.QuizMaterialItem
import com.prinelix.android.ui.screens.lesson.presentation.LessonFragment
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration

/**
 * A signed-in student opens the free lesson "Fractions" by its link and answers its quiz to the end
 * on the screen (a one-answer question, then a multiple-answers one): each answer reaches the
 * stand-in, and the last one's submit shows the quiz's result with the score and time the stand-in gave; a question
 * opened from the result leads back to it by its RESULTS button.
 */
@RunWith(RobolectricTestRunner::class)
class FullQuizResultTest {
    @get:Rule
    val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<UULAApp>()

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun front(): List<Fragment> = fragments((frontActivity() as FragmentActivity).supportFragmentManager)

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
        for (step in 0 until 20) {
            idle()
            texts = screenTexts(frontActivity().window.decorView)
            if (shown(texts)) break
            Thread.sleep(50) // the server answers on its own threads
        }
        return texts
    }

    /** The quiz screen's Compose nodes with [tag]; Robolectric draws nothing, so pending layout is done first. */
    private fun tagged(tag: String): List<SemanticsNode> {
        fun owners(v: View): List<ViewRootForTest> = (v as? ViewRootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { owners(g.getChildAt(it)) } }.orEmpty()
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
        return owners(frontActivity().window.decorView).onEach { it.measureAndLayoutForTest() }
            .flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
    }

    /** Taps the [index]-th node with [tag] once the screen shows it (or after 10 s). */
    private fun tap(tag: String, index: Int = 0) {
        var nodes = tagged(tag)
        for (step in 0 until 20) {
            if (index < nodes.size) break
            idle()
            nodes = tagged(tag)
        }
        assertTrue("$tag #$index among ${nodes.size} on ${screenTexts(frontActivity().window.decorView)}", index < nodes.size)
        nodes[index].config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun answeringTheQuizToTheEndShowsItsResult() {
        server.signIn(app, "790000201")
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue("Grade 12" in launchUntil { "Grade 12" in it })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/courses/co1/lessons/l1"))
        ReflectionHelpers.callInstanceMethod<Unit>(frontActivity(), "onNewIntent", ClassParameter.from(Intent::class.java, link))
        idleUntil { "Rana Saleh" in it }
        val lesson = front().filterIsInstance<LessonFragment>().single().viewModel
        val quiz = (lesson.viewModelFlows.contentListState.value as ContentListState.Playlist).lessonMaterials.single { it is QuizMaterialItem }
        lesson.onUIEvent(LessonUIEvent.LessonMaterialClicked(quiz))
        idleUntil { "Fractions check" in it }
        lesson.onUIEvent(LessonUIEvent.QuizBtnClicked)
        idleUntil { "Check button" in it }
        val fragment = front().single { it.javaClass.simpleName == "FullQuizFragment" }
        val state = (ReflectionHelpers.callInstanceMethod<FullQuizViewModel>(fragment, "getViewModel").viewState as QuizViewState).screenState
        for (pick in listOf("3/4", "2/4")) { // 1/2 + 1/4, then the answer equal to 1/2
            idleUntil { state.value is QuizScreenState.Question }
            tap("answerClickableArea", (state.value as QuizScreenState.Question).answers!!.indexOfFirst { it.text == pick })
            tap("checkButton")
            idleUntil { texts -> texts.any { it.startsWith("Quiz ") } } // the reaction's button: next question, or submit
            tap("continueButton")
        }
        val texts = idleUntil { "100%" in it }
        assertTrue("result shows $texts", state.value is QuizScreenState.Result && "100%" in texts && "Result" in texts
            && texts.any { it.matches(Regex("\\d\\d:\\d\\d")) }) // the time spent, as the stand-in gives it (MM:SS)
        tap("questionItem_qq2") // the last question from the result, and back by its RESULTS button
        idleUntil { state.value is QuizScreenState.Question }
        tap("resultsButton", tagged("resultsButton").size - 1)
        idleUntil { state.value is QuizScreenState.Result }
        assertTrue("back to the result: ${state.value}", state.value is QuizScreenState.Result)
    }
}
