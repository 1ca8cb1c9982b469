package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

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
import com.prinelix.android.models.contentQuestion.ContentQuestionContentType
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.repository.contentQuestions.ContentQuestionsRepository
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.interactor.QuestionsInteractor
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import kotlin.math.abs

/**
 * Omar, on lesson l1's video, opens its questions: Send stays off for an empty text and sends a
 * typed question (Send was a disabled loader), a like on the teacher's answer reaches the stand-in
 * (the app ended), and Edit on his question opens it with its text and saves the changed text
 * (Edit opened nothing). On a phone, Ask, the like and the timestamp sheet's Next are tapped where
 * they lie, as a finger does (the materials sheet lay over the first two and took the taps; Next
 * was laid out 0 px wide).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LessonQuestionsTest {
    @get:Rule
    val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<UULAApp>()

    @Test
    fun asksLikesAndEditsAQuestion() {
        server.signIn(app, "790000202")
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue("Grade 12" in launchUntil { "Grade 12" in it })
        tap("Mathematics", until = "Label lesson state no check")
        tap("Label lesson state no check", until = "Ask questions")
        tap("Ask questions", until = "Str ask a question button")
        press("Str ask a question button", until = "Send Button")
        assertTrue("an empty text can't be sent", SemanticsProperties.Disabled in send().config)
        type("How do I add 1/2 and 1/3?")
        tap("Send Button", until = "How do I add 1/2 and 1/3?")
        press("reactionIcon")
        assertEquals(UserReaction.LIKED, questions().single { it.id == "101" }.userReaction)
        val asked = waitNode { nodeText(it) == "How do I add 1/2 and 1/3?" }.boundsInWindow
        // The question's menu icon, beside its text (the app lays out right to left)
        waitNode { it.config.getOrNull(SemanticsActions.OnClick) != null && nodeText(it).isBlank() && abs(it.boundsInWindow.top - asked.top) < 30 &&
            it.boundsInWindow.width > 0 && (it.boundsInWindow.right <= asked.left + 2 || it.boundsInWindow.left >= asked.right - 2) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        tap("Common button edit", until = "Task timestamp action")
        press("Task timestamp action", until = "Send Button")
        assertEquals("How do I add 1/2 and 1/3?", waitNode { it.config.getOrNull(SemanticsActions.SetText) != null }.config.getOrNull(SemanticsProperties.EditableText)?.text)
        type("How do I add 1/2 and 1/4?")
        tap("Send Button")
        waitFor { questions().any { it.text == "How do I add 1/2 and 1/4?" } }
        assertTrue(questions().any { it.text == "How do I add 1/2 and 1/4?" })
    }

    private fun questions() = runBlocking {
        QuestionsInteractor(ContentQuestionsRepository(app)).getQuestions("", "v1", ContentQuestionContentType.Video, server.failed)!!
    }.questions!!

    private fun send() = waitNode { nodeText(it) == "Send Button Send Button" && it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun type(value: String) {
        waitNode { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }

    /** Runs the main looper task by task, laying the windows out after each as a device's frame would (the input focuses its field on a frame). */
    private fun settle(ms: Long = 1000) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = android.os.SystemClock.uptimeMillis() + ms
        while (android.os.SystemClock.uptimeMillis() < end) {
            val next = looper.nextScheduledTaskTime.toMillis()
            if (next == 0L || next > end) ShadowSystemClock.advanceBy(Duration.ofMillis(16)) else looper.runOneTask()
            nodes()
        }
        Thread.sleep(50)
    }

    private fun tap(text: String, until: String? = null) {
        val node = waitNode { nodeText(it).contains(text) && SemanticsProperties.Disabled !in it.config && it.config.getOrNull(SemanticsActions.OnClick) != null }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        until?.let { waitFor { t -> it in t } }
    }

    /** A finger's tap: down and up at the node's laid-out centre, through its window, so what lies over it takes the touch. */
    private fun press(text: String, until: String? = null) {
        waitNode { nodeText(it).contains(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        val (window, node) = windows().flatMap { w -> walk(w.semanticsOwner.rootSemanticsNode).map { w to it } }
            .first { (_, n) -> nodeText(n).contains(text) && n.config.getOrNull(SemanticsActions.OnClick) != null }
        val c = node.boundsInWindow.center
        val at = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            val e = android.view.MotionEvent.obtain(at, android.os.SystemClock.uptimeMillis(), action, c.x, c.y, 0)
            (window as View).rootView.dispatchTouchEvent(e); e.recycle(); settle(100)
        }
        settle()
        until?.let { waitFor { t -> it in t } }
    }

    private fun waitNode(match: (SemanticsNode) -> Boolean): SemanticsNode {
        for (step in 0 until 40) {
            nodes(merged = true).firstOrNull(match)?.let { return it }
            settle(500)
        }
        throw AssertionError("not shown: ${nodes().map { nodeText(it) }.filter { it.isNotBlank() }}")
    }

    private fun waitFor(shown: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        for (step in 0 until 40) {
            texts = nodes().map { nodeText(it) }.filter { it.isNotBlank() }
            if (shown(texts)) break
            settle(500)
        }
        return texts
    }

    private fun nodeText(n: SemanticsNode) = ((n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
        (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())).joinToString(" ")

    /** Every window's Compose nodes (merged: as a tap finds them), laid out first (the discussion's rows arrive later). */
    private fun nodes(merged: Boolean = false): List<SemanticsNode> {
        return windows().flatMap { it.measureAndLayoutForTest(); walk(if (merged) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        return views.filter { it.isAttachedToWindow }.flatMap { roots(it) }
    }

    private fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
}
