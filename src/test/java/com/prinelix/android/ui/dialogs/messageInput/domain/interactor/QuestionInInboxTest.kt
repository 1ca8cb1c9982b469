/*
 * Calls the create-question interactor and then the inbox discussions interactor directly, each
 * with a repository built on the application. It compares the inbox's texts and content names in
 * order. The signed-in student already holds one question, so the inbox is expected to list two
 * discussions, the new one first.
 */
package com.prinelix.android.ui.dialogs.messageInput.domain.interactor

import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.models.contentQuestion.ContentQuestionContentType
import com.prinelix.android.repository.InboxRepository
import com.prinelix.android.repository.contentQuestions.MessageInputRepository
import com.prinelix.android.ui.screens.inbox.main.domain.interactor.ContentDiscussionsInteractor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Asking a question on a lesson's video (CreateContentQuestionMutation) opens a discussion that the
 * student's inbox then lists (InboxStudentDiscussionsQuery), unanswered.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionInInboxTest {
    @get:Rule
    val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<UULAApp>()

    @Test
    fun anAskedQuestionOpensADiscussion() = runBlocking {
        server.signIn(app, "790000202") // Omar: one unanswered question on v1 already
        val ask = CreateQuestionInteractor(app).apply { repository = MessageInputRepository(app) }
        // !! turns a null question into a test failure before its text is compared.
        val question = ask.createQuestion("v3", ContentQuestionContentType.Video, "Is speed a vector?", 30, null, server.failed)!!
        assertEquals("Is speed a vector?", question.text)
        val inbox = ContentDiscussionsInteractor(InboxRepository(app)).getDiscussionsList(null, null, null, null, server.failed)!!
        // Order matters: the new discussion is expected ahead of the existing one, and each name
        // list follows that same order.
        assertEquals(listOf("Is speed a vector?", "Is 2/4 the same as 1/2?"), inbox.nodes.map { it.text })
        assertEquals(listOf("Speed", "What is a fraction"), inbox.nodes.map { it.content?.name })
    }
}
