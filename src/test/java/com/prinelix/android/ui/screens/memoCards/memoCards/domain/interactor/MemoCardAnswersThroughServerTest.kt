/*
 * Runs the memo-card interactors from the app's Hilt graph against the stub server. The test loads
 * lesson l1's flashcards, answers one card as remembered and one as forgotten, then loads the
 * lesson again and fetches its forgotten cards. lesson() repeats the same call, so the second load
 * reflects what the server stored from the two submissions.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.domain.interactor

import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.models.memoCard.MemoCardState
import com.prinelix.android.models.memoCard.UserAnswer
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.MemoCardsViewModelEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Memo cards through the server: a lesson's flashcards load (MemoCardsLessonFlashcardQuery), the
 * student answers them (SubmitAnswerMemoCardMutation), and the answers come back on the cards, in
 * the remembered count, and as the lesson's forgotten cards (MemoCardsLessonForgottenQuery).
 */
@RunWith(RobolectricTestRunner::class)
class MemoCardAnswersThroughServerTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun answersAreKeptAndForgottenCardsListed() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000018")
        // The entry point hands out interactors built by Hilt, so real repositories and network
        // calls are exercised.
        val di = EntryPointAccessors.fromApplication(app, MemoCardsViewModelEntryPoint::class.java)
        // The !! throws NullPointerException if the interactor returns null, which fails the test
        // at that call.
        suspend fun lesson() = di.fromLessonInteractor().getMemoCards(256, 1080, server.failed, "l1", "", true, true)!!.result

        val first = lesson()
        assertEquals("Fractions", first.name)
        assertEquals("co1" to "t1", first.course?.id to first.term?.id)
        assertEquals(listOf("Numerator", "Denominator", "Proper fraction", "Improper fraction"), first.memoCards.map { it.question.text })
        assertEquals("The top number of a fraction", first.memoCards[0].answer.text)
        // Before any answer, all 4 cards are counted and none is finished.
        assertEquals(4 to 0, first.cardsCount to first.finishedCardsCount)
        assertEquals(listOf(null, null, null, null), first.memoCards.map { it.state })

        di.submitAnswerInteractor().submitAnswer(UserAnswer.REMEMBER, "mc1", server.failed)
        di.submitAnswerInteractor().submitAnswer(UserAnswer.FORGOT, "mc2", server.failed)

        val again = lesson()
        // Only the REMEMBER answer counts as finished, so the count is 1 although two cards were
        // answered.
        assertEquals(1, again.finishedCardsCount)
        assertEquals(listOf(MemoCardState.Flashcards(UserAnswer.REMEMBER), MemoCardState.Flashcards(UserAnswer.FORGOT), null, null), again.memoCards.map { it.state })
        val forgotten = di.lessonForgottenInteractor().getForgottenMemoCards(256, 1080, server.failed, "l1", "", true, false)!!.result
        // Only the card answered FORGOT comes back in the forgotten list.
        assertEquals(listOf("mc2"), forgotten.memoCards.map { it.id })
    }
}
