/*
 * Creates a question on video v1 through the interactor, then launches the app, opens the inbox
 * and the discussion, and edits the question through its context menu, timestamp action and text
 * input. It then checks both the screen and a fresh server query for the new text. tap, waitNode
 * and idle share one loop. waitNode polls the window nodes, and idle steps the main looper with a
 * moving clock. tap clicks the first enabled clickable node whose text contains the label.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import android.Manifest
import android.os.Looper
import android.os.SystemClock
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
import com.prinelix.android.nodeText
import com.prinelix.android.repository.contentQuestions.ContentQuestionsRepository
import com.prinelix.android.repository.contentQuestions.MessageInputRepository
import com.prinelix.android.ui.dialogs.messageInput.domain.interactor.CreateQuestionInteractor
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.interactor.QuestionsInteractor
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import com.prinelix.android.windowNodes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Huda, who asked another question on lesson l1's video, opens "What is a fraction" from the inbox
 * tab and edits that question from its menu: the timestamp sheet, then the input with its text;
 * the changed text reaches the stand-in and shows in the discussion (Edit opened nothing).
 */
@RunWith(RobolectricTestRunner::class)
class InboxDiscussionEditTest {
    @get:Rule
    val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<UULAApp>()

    @Test
    fun editsHerQuestionFromTheDiscussion() {
        server.signIn(app, "790000201")
        runBlocking {
            // The question is created before launch, so the discussion already holds it when the
            // inbox loads.
            CreateQuestionInteractor(app).apply { repository = MessageInputRepository(app) }
                .createQuestion("v1", ContentQuestionContentType.Video, "What does the top number mean?", null, null, server.failed)
        }
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue("Grade 12" in launchUntil { "Grade 12" in it })
        tap("Inbox")
        tap("What is a fraction")
        waitNode { nodeText(it) == "What does the top number mean?" }
        tap("Question context menu icon")
        tap("Discussion question list item create item")
        tap("Task timestamp action")
        // Text is entered through the SetText semantics action on the first editable node, not by
        // key events.
        waitNode { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("What does the top number count?"))
        tap("Send Button")
        waitNode { nodeText(it) == "What does the top number count?" }
        // The saved text is read back through a fresh interactor, not from the screen. Both the
        // old and new texts share the prefix, so single also fails if the edit left two questions
        // or none.
        val question = runBlocking {
            QuestionsInteractor(ContentQuestionsRepository(app)).getQuestions("", "v1", ContentQuestionContentType.Video, server.failed)!!
        }.questions!!.single { it.text?.startsWith("What does the top number") == true }
        assertTrue(question.text, question.text == "What does the top number count?")
    }

    private fun tap(text: String) {
        // Disabled nodes are skipped so a button is not tapped before it is ready; the match is by
        // substring, so the first node containing the label wins.
        waitNode { text in nodeText(it) && SemanticsProperties.Disabled !in it.config && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun waitNode(match: (SemanticsNode) -> Boolean): SemanticsNode {
        // Up to 40 tries of about 500 ms looper time each, then the failure lists every non-blank
        // text shown.
        for (step in 0 until 40) {
            windowNodes().firstOrNull(match)?.let { return it }
            idle()
        }
        throw AssertionError("not shown: ${windowNodes().map { nodeText(it) }.filter { it.isNotBlank() }}")
    }

    /** Runs the main looper task by task for half a second, laying the windows out after each as a device's frame would (the input focuses its field on a frame). */
    private fun idle() {
        val looper = shadowOf(Looper.getMainLooper())
        val end = SystemClock.uptimeMillis() + 500
        while (SystemClock.uptimeMillis() < end) {
            val next = looper.nextScheduledTaskTime.toMillis()
            // A task due after end stays queued; when nothing is due in time the clock moves 16
            // ms, so an idle call covers about 31 frames.
            if (next == 0L || next > end) ShadowSystemClock.advanceBy(Duration.ofMillis(16)) else looper.runOneTask()
            // Called for its side effect only; the returned nodes are ignored.
            windowNodes()
        }
        Thread.sleep(50) // the server answers on its own threads
    }
}
