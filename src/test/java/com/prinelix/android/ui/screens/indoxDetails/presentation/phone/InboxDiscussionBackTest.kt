/*
 * Signs a student in, opens the inbox tab and then the "What is a fraction" discussion, and taps
 * the reaction icon. It then asks the server, through QuestionsInteractor, for video v1's
 * questions and checks that question 101 is LIKED. After that it presses back and waits for the
 * inbox list's sorting icon without the answer's text. tap finds its target with waitNode in the
 * merged semantics tree, then waits for an optional follow-up text with waitFor. Both helpers
 * search every attached window through nodes().
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation.phone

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
import java.time.Duration

/**
 * Huda opens her answered discussion "What is a fraction" from the inbox tab: she likes the teacher's
 * answer to her own question (the stand-in refused it) and back leaves the discussion for the inbox
 * list (back did nothing).
 */
@RunWith(RobolectricTestRunner::class)
class InboxDiscussionBackTest {
    @get:Rule
    val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<UULAApp>()

    @Test
    fun reactsToTheAnswerAndBackReturnsToTheInbox() {
        server.signIn(app, "790000201")
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue("Grade 12" in launchUntil { "Grade 12" in it })
        // Each tap waits for the text its next step needs, so the next search starts only once the
        // new screen has content.
        tap("Inbox", until = "What is a fraction")
        tap("What is a fraction", until = "It names the parts: it tells how many equal parts the whole is cut into.")
        tap("reactionIcon")
        // Reads the reaction back from the server instead of the screen, so the assertion holds
        // only if the like was sent and stored.
        val question = runBlocking {
            QuestionsInteractor(ContentQuestionsRepository(app)).getQuestions("", "v1", ContentQuestionContentType.Video, server.failed)!!
        }.questions!!.single { it.id == "101" }
        assertEquals(UserReaction.LIKED, question.userReaction)
        (frontActivity() as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // The sorting icon's content description stands in for the inbox list being shown.
        val texts = waitFor { "Sorting direction icon" in it }
        assertTrue("back shows the inbox list: $texts", "Sorting direction icon" in texts && "Inbox" in texts && texts.none { it.startsWith("It names the parts") })
    }

    /**
     * Matches the node's whole joined label, not a part of it. Because the result of waitFor is
     * ignored, a missing until text does not fail here; the next step's search fails instead.
     */
    private fun tap(text: String, until: String? = null) {
        val node = waitNode { nodeText(it) == text && it.config.getOrNull(SemanticsActions.OnClick) != null }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        until?.let { waitFor { t -> it in t } }
    }

    /**
     * Searches the merged tree, where a clickable parent carries its children's text. It gives up
     * after 40 rounds, or about 20 s of looper time, and throws with the visible unmerged texts in
     * the message.
     */
    private fun waitNode(match: (SemanticsNode) -> Boolean): SemanticsNode {
        for (step in 0 until 40) {
            nodes(merged = true).firstOrNull(match)?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
        throw AssertionError("not shown: ${nodes().map { nodeText(it) }.filter { it.isNotBlank() }}")
    }

    /**
     * Checks before idling, so a screen that already matches returns at once. It returns the last
     * texts even on a timeout, and callers assert on them.
     */
    private fun waitFor(shown: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        for (step in 0 until 40) {
            texts = nodes().map { nodeText(it) }.filter { it.isNotBlank() }
            if (shown(texts)) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
        return texts
    }

    /**
     * Joins texts first and then content descriptions with a space, so Text ["Inbox"] and
     * description ["badge"] read "Inbox badge".
     */
    private fun nodeText(n: SemanticsNode) = ((n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
        (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())).joinToString(" ")

    /** Every window's Compose nodes (merged: as a tap finds them), laid out first (the discussion's rows arrive later). */
    @Suppress("UNCHECKED_CAST")
    private fun nodes(merged: Boolean = false): List<SemanticsNode> {
        // Reads WindowManagerGlobal's private view list by reflection so that every window's root
        // is reached, not only the front activity's.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        // Detached views are skipped. Each root is laid out before it is walked, so rows that
        // arrived since the last frame are included.
        return views.filter { it.isAttachedToWindow }.flatMap { roots(it) }.flatMap { it.measureAndLayoutForTest(); walk(if (merged) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Stops at the first ViewRootForTest on each branch and does not descend into it.
     */
    private fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order walk with parents before children, so firstOrNull in waitNode returns the
     * outermost matching node.
     */
    private fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
}
