/*
 * Tests memo-card progress on MemoCardsFlows directly, with no server or UI. flows() builds an
 * instance for a given source, and collection() builds a collection whose cards carry the given
 * answers. Each test calls initState, then nextCard or getResultState, and reads screenStateFlow,
 * collectionFlow and answers. failOnError turns any reported API error into a test failure.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.domain.entity

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.controller.featureController.FeatureController
import com.prinelix.android.models.memoCard.MemoCard
import com.prinelix.android.models.memoCard.MemoCardCollection
import com.prinelix.android.models.memoCard.MemoCardState
import com.prinelix.android.models.memoCard.UserAnswer
import com.prinelix.android.models.memoCard.UserAnswer.FORGOT
import com.prinelix.android.models.memoCard.UserAnswer.REMEMBER
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.random.RandomController
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsResult
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsScreenState
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsSource
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.MemoCardsArgs
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.MemoCardsFlows
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A memo-card session's progress, kept by the screen's entity functions on MemoCardsFlows: a lesson
 * resumes at its first unanswered card with the earlier answers kept, a finished one shows its
 * result at once, and the result counts remembered cards, never more than the collection holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // builds its own pieces; the app's DI graph is not needed
class MemoCardsProgressTest {
    private val lesson = MemoCardsSource.LessonId("l1", hasMemoryGames = false, source = NavEndpoint.LESSON)

    /**
     * An empty SavedStateHandle and a RandomController backed by a "features" preferences file are
     * passed in. saveArgs records the source on each new instance before any test calls initState.
     */
    private fun flows(source: MemoCardsSource) = MemoCardsFlows(
        SavedStateHandle(),
        RandomController(FeatureController(ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSharedPreferences("features", 0))),
    ).apply { saveArgs(MemoCardsArgs(source)) }

    /**
     * A null entry is an unanswered card. cardsCount is the vararg size and finishedCardsCount
     * counts the non-null entries, so (REMEMBER, FORGOT, null, null) gives 4 cards with 2
     * finished. Card ids run c0, c1 and so on in order.
     */
    private fun collection(vararg answered: UserAnswer?) = MemoCardCollection(
        id = "m1", name = "Terms", cardsCount = answered.size, finishedCardsCount = answered.count { it != null },
        memoCards = answered.mapIndexed { i, a ->
            MemoCard("c$i", MemoCard.Question("q$i", "#fff", null, null), MemoCard.Answer("a$i", "#000"), a?.let { MemoCardState.Flashcards(it) })
        },
    )

    /**
     * The cast throws ClassCastException when the screen state is not Ready, which fails the test
     * at that read.
     */
    private val MemoCardsFlows.card get() = screenStateFlow.value as MemoCardsScreenState.Ready
    private val failOnError: suspend (ApiError) -> Unit = { throw AssertionError("error $it") }

    @Test
    fun aLessonResumesAtItsFirstUnansweredCardAndCountsEveryAnswer() = runBlocking {
        val flows = flows(lesson)
        // Two answered cards out of four, so the session resumes at card number 3 (one-based) of
        // 4.
        flows.initState(collection(REMEMBER, FORGOT, null, null), failOnError, isSkipRestore = false, isFromCache = false)
        assertEquals(3, flows.card.cardNumber)
        assertEquals(4, flows.card.totalNumber)

        val results = mutableListOf<MemoCardsResult>()
        // The result callback receives only a finished session; after this first answer the state
        // just moves on to card 4.
        flows.nextCard(REMEMBER) { results += it }
        assertEquals(4, flows.card.cardNumber)
        flows.nextCard(REMEMBER) { results += it }
        // Counted as 3 of 4: REMEMBER from before, plus the two REMEMBER answers given now; the
        // earlier FORGOT is not counted. The result is emitted exactly once.
        assertEquals(listOf(3 to 4), results.map { it.correctAnswers to it.totalCards })
        assertEquals(results.single(), flows.collectionFlow.value)
    }

    @Test
    fun aFinishedLessonShowsItsResultAndStartingAgainBeginsAtCardOne() = runBlocking {
        val flows = flows(lesson)
        flows.initState(collection(REMEMBER, FORGOT, REMEMBER), failOnError, isSkipRestore = false, isFromCache = false)
        // Every card is answered, so initState publishes the result at once: 2 REMEMBER out of 3
        // cards.
        assertEquals(2 to 3, flows.collectionFlow.value!!.let { it.correctAnswers to it.totalCards })

        // With isSkipRestore the stored answers are ignored: the result is cleared, the session
        // starts at card 1 and the answers map is empty.
        flows.initState(collection(REMEMBER, FORGOT, REMEMBER), failOnError, isSkipRestore = true, isFromCache = false)
        assertNull(flows.collectionFlow.value)
        assertEquals(1, flows.card.cardNumber)
        assertEquals(emptyMap<Int, UserAnswer>(), flows.answers)
    }

    @Test
    fun aVideoResultAddsStoredRememberedCardsUpToTheTotal() = runBlocking {
        val flows = flows(MemoCardsSource.Video("v1", null))
        flows.initState(collection(null, null, null), failOnError, isSkipRestore = false, isFromCache = false)
        // pendingCollection is set after initState, so it supplies stored answers only to the
        // result and not to the card position.
        flows.pendingCollection = collection(REMEMBER, null, null)
        flows.nextCard(REMEMBER) {}
        flows.nextCard(FORGOT) {}
        // One stored REMEMBER on the first card plus one REMEMBER from this session makes 2; the
        // FORGOT answer adds nothing.
        assertEquals(2, flows.getResultState().correctAnswers) // one stored, one from this session

        flows.pendingCollection = collection(REMEMBER, REMEMBER, REMEMBER)
        // Three stored plus one from the session would make 4, but the count is capped at the
        // total of 3.
        assertEquals(3 to 3, flows.getResultState().let { it.correctAnswers to it.totalCards })
    }
}
