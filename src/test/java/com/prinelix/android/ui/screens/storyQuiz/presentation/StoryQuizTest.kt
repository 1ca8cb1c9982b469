package com.prinelix.android.ui.screens.storyQuiz.presentation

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
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.frontActivity
import com.prinelix.android.launchUntil
import com.prinelix.android.ui.activity.main.presentation.MainActivity
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration

/**
 * A quiz story's button opens its quiz: question 1 shows with its answers, and the answers, sent one
 * by one to the stand-in, lead to the result the stand-in scores (one of the three is wrong).
 */
@RunWith(RobolectricTestRunner::class)
class StoryQuizTest {
    @get:Rule
    val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<UULAApp>()

    @Test
    fun storyQuizIsAnsweredToItsResult() {
        server.signIn(app, "790000201")
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) } // each answer plays a sound
        assertTrue("Grade 12" in launchUntil { "Grade 12" in it })
        idle(2000)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/stories/sg2?story=st2"))
        ReflectionHelpers.callInstanceMethod<Unit>(frontActivity(), "onNewIntent", ClassParameter.from(Intent::class.java, link))
        val sheet = {
            (frontActivity() as MainActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<DialogFragment>().firstOrNull()?.dialog?.window?.decorView
        }
        assertTrue("story sheet shows the quiz button", tapWhenShown(sheet, "Started quiz link"))
        val screen = { frontActivity().window.decorView }
        assertTrue("question 1 shows", waitFor(screen) { texts -> texts.any { "1/2 of 10 = ?" in it } && texts.any { it.startsWith("2.") } })
        for (answer in listOf("5.", "2/8.", "2/3.")) assertTrue("answer $answer shows", tapWhenShown(screen, answer))
        assertTrue("the result shows", waitFor(screen) { "2 of 3 right" in it })
    }

    /** Texts, descriptions and states of [view]'s Compose nodes, laid out first (Robolectric doesn't draw, so a root may not lay out on its own). */
    private fun nodes(view: View?): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.measureAndLayoutForTest().let { walk(view.semanticsOwner.unmergedRootSemanticsNode) }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }

    private fun text(node: SemanticsNode) = ((node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
        (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.StateDescription))).joinToString(" ")

    private fun waitFor(root: () -> View?, shown: (List<String>) -> Boolean): Boolean =
        (0 until 40).any { idle(500); shown(nodes(root()).map(::text)) }

    /** Waits for a node whose text starts with [prefix], then taps the nearest clickable node around it. */
    private fun tapWhenShown(root: () -> View?, prefix: String): Boolean = (0 until 40).any {
        idle(500)
        val node = nodes(root()).lastOrNull { text(it).startsWith(prefix) }
        val click = generateSequence(node) { it.parent }.firstNotNullOfOrNull { around ->
            walk(around).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
        click?.config?.get(SemanticsActions.OnClick)?.action?.invoke() != null
    }

    /** Runs the main looper's tasks for [ms] of its clock, one at a time and for at most 6 s of real time (as StoryLinkTest, with more real time for the stand-in). */
    private fun idle(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = SystemClock.uptimeMillis() + ms
        val wallEnd = System.currentTimeMillis() + 6000
        while (SystemClock.uptimeMillis() < end && System.currentTimeMillis() < wallEnd) {
            if (looper.nextScheduledTaskTime.toMillis() in 1..end) looper.runOneTask() else ShadowSystemClock.advanceBy(Duration.ofMillis(16))
        }
        Thread.sleep(100) // the server answers on its own threads
    }
}
