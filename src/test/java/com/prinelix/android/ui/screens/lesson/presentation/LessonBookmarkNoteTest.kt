/*
 * Drives Compose screens directly through semantics nodes. nodes() lists the Compose roots of
 * every attached window from WindowManagerGlobal's private view list, so dialogs and popups are
 * searched too. tap finds an enabled clickable node and invokes its OnClick action. settle steps
 * the main looper frame by frame and lays out after each step, and waitNode retries through it
 * until a node appears. The saved note is finally read back by querying the bookmarks list through
 * a Hilt entry point.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import android.Manifest
import android.os.Looper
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
import com.prinelix.android.launchUntil
import com.prinelix.android.ui.screens.bookmarks.presentation.BookmarksViewModelEntryPoint
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Omar bookmarks lesson l1's video, taps the Note hint over the player (it never showed there),
 * types a note and sends it: the stand-in's bookmark holds the note.
 */
@RunWith(RobolectricTestRunner::class)
class LessonBookmarkNoteTest {
    @get:Rule
    val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<UULAApp>()

    @Test
    fun aBookmarksNoteIsSaved() {
        server.signIn(app, "790000202")
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue("Grade 12" in launchUntil { "Grade 12" in it })
        // Each tap waits for the text that the next step needs before returning.
        tap({ nodeText(it).contains("Mathematics") }, until = "Label lesson state no check")
        tap({ nodeText(it).contains("Label lesson state no check") }, until = "Ask questions")
        // The save button is matched by its test tag rather than by text.
        tap({ it.config.getOrNull(SemanticsProperties.TestTag) == "action_button_save_bookmark" })
        tap({ nodeText(it).startsWith("Note") }, until = "Send Button")
        // The note field is the first node offering SetText. Invoking that action fills the field
        // without key events.
        waitNode { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Fractions start at 1:35"))
        settle()
        tap({ nodeText(it).contains("Send Button") })
        // Saving goes through the server off the main thread, so the bookmarks are polled up to 20
        // times with half-second settles until one has text.
        for (step in 0 until 20) if (bookmarks().any { it.text != null }) break else settle(500)
        // Expects exactly one bookmark, carrying the typed text.
        assertEquals(listOf("Fractions start at 1:35"), bookmarks().map { it.text })
    }

    /**
     * Queries the bookmarks of t1 in co1 from the server. Both !! fail the test when the response
     * or its result is missing.
     */
    private fun bookmarks() = runBlocking {
        EntryPointAccessors.fromApplication(app, BookmarksViewModelEntryPoint::class.java).getBookmarksListInteractor()
            .getBookmarksList("t1", null, "co1", server.failed)!!.result!!.bookmarks
    }

    /** Runs the main looper task by task, laying the windows out after each as a device's frame would. */
    private fun settle(ms: Long = 1000) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = android.os.SystemClock.uptimeMillis() + ms
        while (android.os.SystemClock.uptimeMillis() < end) {
            val next = looper.nextScheduledTaskTime.toMillis()
            // When nothing is queued (0) or the next task lies past the end, the clock advances
            // one 16 ms frame; otherwise one task runs. Time therefore moves only when no task is
            // due. For example, ms = 1000 with nothing due takes 63 frame steps.
            if (next == 0L || next > end) ShadowSystemClock.advanceBy(Duration.ofMillis(16)) else looper.runOneTask()
            // Measures and lays out after every step, as a frame would, so newly composed nodes
            // get their semantics.
            nodes()
        }
        // A short real sleep lets server threads answer before the caller checks again.
        Thread.sleep(50)
    }

    private fun tap(match: (SemanticsNode) -> Boolean, until: String? = null) {
        // A match must also be enabled and clickable, so a button that is shown but still disabled
        // is waited for rather than tapped.
        waitNode { match(it) && SemanticsProperties.Disabled !in it.config && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        // When until is given, the tap returns only once that text shows; waitNode throws
        // otherwise.
        until?.let { text -> waitNode { nodeText(it).contains(text) } }
    }

    /**
     * Up to 30 tries with 300 ms settles between them; the first matching node is returned.
     */
    private fun waitNode(match: (SemanticsNode) -> Boolean): SemanticsNode {
        for (step in 0 until 30) {
            nodes().firstOrNull(match)?.let { return it }
            settle(300)
        }
        // The failure lists every non-blank label on screen to show where the flow stopped.
        throw AssertionError("not shown: ${nodes().map { nodeText(it) }.filter { it.isNotBlank() }}")
    }

    /**
     * Joins text and content description, so nodes that carry only a description can still be
     * matched.
     */
    private fun nodeText(n: SemanticsNode) = ((n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
        (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())).joinToString(" ")

    /** Every window's merged Compose nodes (as a tap finds them), laid out first. */
    @Suppress("UNCHECKED_CAST")
    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        // WindowManagerGlobal has no public accessor for its view list, so the singleton and its
        // mViews field are read by reflection.
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        // Detached views are skipped. Each Compose root is laid out before its merged semantics
        // tree is walked.
        return views.filter { it.isAttachedToWindow }.flatMap { roots(it) }.flatMap { it.measureAndLayoutForTest(); walk(it.semanticsOwner.rootSemanticsNode) }
    }

    /**
     * Searches views depth-first for Compose roots and does not look inside a root once one is
     * found.
     */
    private fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
}
