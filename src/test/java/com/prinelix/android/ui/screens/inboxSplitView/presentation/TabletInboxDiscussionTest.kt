package com.prinelix.android.ui.screens.inboxSplitView.presentation

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.frontActivity
import com.prinelix.android.launchUntil
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * On a tablet, a discussion on a video tapped in the inbox opens in the pane beside the list: its
 * question, the teacher's answer and the video's controls (the tap changed nothing); back closes it
 * (back did nothing), and so does another filter, which shows the not-selected placeholder (the pane
 * stayed blank).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-xlarge-land")
class TabletInboxDiscussionTest {
    @get:Rule
    val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<UULAApp>()

    @Test
    fun aTappedDiscussionOpensInThePane() {
        server.signIn(app, "790000201") // Huda: discussion cd1 on video v1, answered
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue("Grade 12" in launchUntil { "Grade 12" in it })
        tap("Inbox")
        assertTrue("What is a fraction" in waitFor { "What is a fraction" in it })
        tap("What is a fraction")
        val texts = waitFor { t -> t.any { it.startsWith("It names the parts") } }
        assertTrue("pane shows $texts", texts.any { it.endsWith("Why is the bottom number called the denominator?") })
        assertTrue("pane shows $texts", texts.any { it.startsWith("It names the parts") } && "Rana Saleh" in texts && "play" in texts)
        // a video's discussion, not a quiz question
        assertFalse("pane shows $texts", "Select one answer" in texts)
        // another filter clears the pane to its placeholder; the discussion opens again from it
        tap("Unreaded icon")
        val cleared = waitFor { "Text inbox select notification" in it }
        assertTrue("pane shows $cleared", "Text inbox select notification" in cleared && cleared.none { it.startsWith("It names the parts") })
        tap("What is a fraction")
        assertTrue(waitFor { t -> t.any { it.startsWith("It names the parts") } }.any { it.startsWith("It names the parts") })
        // back closes the discussion and leaves the inbox, which comes back without it
        (frontActivity() as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        val home = waitFor { "Grade 12" in it }
        assertTrue("back leaves for $home", "Grade 12" in home && home.none { it.startsWith("It names the parts") })
        tap("Inbox")
        val inbox = waitFor { "What is a fraction" in it }
        assertTrue("inbox shows $inbox", "What is a fraction" in inbox && inbox.none { it.startsWith("It names the parts") })
    }

    private fun waitFor(shown: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        for (step in 0 until 30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            texts = nodes(frontActivity().window.decorView).flatMap { label(it) }
            if (shown(texts)) break
            Thread.sleep(50) // the server answers on its own threads
        }
        return texts
    }

    private fun tap(text: String) {
        val node = nodes(frontActivity().window.decorView).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && label(n).any { it.contains(text) }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** A node's texts and content descriptions (the player's controls have only the latter). */
    private fun label(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    /** Compose nodes of the window, laid out first (rows that arrive later are placed only then). */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.measureAndLayoutForTest().let { walk(view.semanticsOwner.rootSemanticsNode) }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }
}
