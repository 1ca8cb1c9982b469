/*
 * Drives a memo-card session held in MemoCardsFlows. initState loads a collection and either shows
 * its result at once or restores answered cards and opens the first unanswered one. nextCard
 * records each answer and either moves on or builds the result, and closeScreen navigates away.
 * Card numbers are 1-based throughout, while memoCards is indexed from 0. screenStateFlow holds
 * the current Ready card, and a non-null collectionFlow value marks a shown result, which
 * hasResult reads.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.domain.entity

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.utils.ext.emitEvent
import com.prinelix.android.models.memoCard.MemoCardCollection
import com.prinelix.android.models.memoCard.MemoCardState
import com.prinelix.android.models.memoCard.UserAnswer
import com.prinelix.android.models.memoCard.isRemembered
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsResult
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsScreenState
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsSource
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.toReadyState
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.MemoCardsFlows
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

/**
 * Counts REMEMBER answers from this session; for video, remembered flashcards already stored in
 * pendingCollection are added too. The total is pendingCollection's cardsCount for video, falling
 * back to answers.size, and answers.size otherwise.
 */
suspend fun MemoCardsFlows.getResultState(): MemoCardsResult {
    var correctCount = answers.values.count { it == UserAnswer.REMEMBER }

    if (isVideo) {
        val filteredCards = pendingCollection?.memoCards?.filter {
            (it.state as? MemoCardState.Flashcards)?.userAnswer == UserAnswer.REMEMBER
        }.orEmpty()

        // For example, 3 session answers plus 8 stored ones against a cardsCount of 10 gives 11,
        // which the check below trims to 10.
        correctCount += filteredCards.size
    }

    // The remembered count never exceeds the total card count
    if (isVideo && correctCount > (if (isVideo) pendingCollection?.cardsCount ?: answers.size else answers.size)) {
        correctCount = if (isVideo) pendingCollection?.cardsCount ?: answers.size else answers.size
    }

    return MemoCardsResult(
        correctAnswers = correctCount,
        totalCards = if (isVideo) pendingCollection?.cardsCount ?: answers.size else answers.size,
        isAnimatingFinish = false,
        totalProgress = progressDelegate.runAsync(),
        hasMemoryGames = (getArgs()?.source as? MemoCardsSource.LessonId)?.hasMemoryGames == true
    )
}

fun MemoCardsFlows.closeScreen(navigationController: INavigationController) {
    // Falls back to HOME when there are no args or the source yields no endpoint. Pops back to
    // that endpoint's screen, which the cards were opened from; it is opened only when it is not
    // on the back stack.
    val endpointArguments = getArgs()?.source?.navEndpoint ?: NavEndpoint.HOME
    navigationController.navigateWithArgs(endpointArguments)
    // After navigating, a pending submission is ended: the answer is marked revealed and eventFlow
    // gets an event.
    if (isSubmitting) {
        isAnswerRevealed = true
        isSubmitting = false
        eventFlow.emitEvent()
    }
}

internal suspend fun MemoCardsFlows.initState(
    collection: MemoCardCollection,
    onError: suspend (error: ApiError) -> Unit,
    isSkipRestore: Boolean,
    isFromCache: Boolean
) {
    val memoCards = collection.memoCards
    val totalCount = collection.cardsCount
    val isCompleted = memoCards.all { it.state != null }

    // A fully answered collection shows the result right away
    if (isCompleted && !isSkipRestore && !isFromCache && (getArgs()?.source is MemoCardsSource.LessonId || isVideo)) {
        this.collection = collection
        // totalCount is kept at 1 or more.
        collectionFlow.value = MemoCardsResult(
            correctAnswers = memoCards.count { it.isRemembered },
            totalCards = totalCount.coerceAtLeast(1),
            isAnimatingFinish = false,
            totalProgress = progressDelegate.runAsync(),
            hasMemoryGames = (getArgs()?.source as? MemoCardsSource.LessonId)?.hasMemoryGames == true
        )
    } else if (memoCards.isNotEmpty()) {
        // Session collections are cleared so answers from an earlier collection don't carry into
        // this one.
        answers.clear()
        pendingCards.clear()
        reviewedCards.clear()

        cardsFlow.value = memoCards.mapNotNull { it.question.imageUrl }.toImmutableList()
        this.collection = collection

        // A finished collection or isSkipRestore starts from the first card with no prior answers.
        val restoreProgress = !isSkipRestore && !collection.isFinished()

        if (restoreProgress) {
            memoCards.forEachIndexed { index, memoCard ->
                if (memoCard.state is MemoCardState.Flashcards) {
                    // pendingCards holds 1-based card numbers, matching cardNumber in Ready
                    // states.
                    pendingCards.add(index + 1)
                }
            }

            memoCards.forEachIndexed { index, memoCard ->
                val flashcardsState = memoCard.state as? MemoCardState.Flashcards

                if (flashcardsState != null) {
                    val cardNumber = index + 1
                    val userAnswer = flashcardsState.userAnswer

                    answers[cardNumber] = userAnswer
                }
            }
        }

        val nextCard = if (restoreProgress) {
            memoCards.firstOrNull { it.state == null }
        } else {
            null
        }
        // memoCards is non-empty here, so first() can't throw; if every card is already answered
        // under restore, this falls back to the first card.
        val firstCard = nextCard ?: memoCards.first()
        // indexOf gives the 0-based position; for example, the third card yields 2 and is shown as
        // card 3, with the fourth card as secondCard.
        val cardNumber = memoCards.indexOf(firstCard)

        // Clearing the result makes hasResult false while cards are shown.
        this.collectionFlow.value = null
        this.screenStateFlow.value = firstCard.toReadyState(
            totalNumber = totalCount,
            cardNumber = cardNumber + 1,
            nextCard = memoCards.getOrNull(cardNumber + 1)
        )
        this.isCompleted = false
    } else {
        // An empty collection is reported as NOT_FOUND.
        onError.invoke(ApiError(ApiErrorType.NOT_FOUND))
    }
}

internal fun MemoCardsFlows.hasResult() = collectionFlow.value != null

internal suspend fun MemoCardsFlows.nextCard(answer: UserAnswer, onResult: (result: MemoCardsResult) -> Unit) {
    updateStateAsync {
        val answeredCardNumber = cardNumber
        val totalCount = totalNumber

        if (!pendingCards.contains(answeredCardNumber)) {
            pendingCards.add(answeredCardNumber)
        }

        answers[answeredCardNumber] = answer

        // Answering the last card builds the result, publishes it and keeps the current Ready
        // state.
        if (answeredCardNumber >= totalCount) {
            val result = getResultState()
            collectionFlow.value = result
            onResult.invoke(result)
            this
        } else {
            // Because card numbers are 1-based, get(answeredCardNumber) is the next card:
            // answering card 3 of 10 loads index 3, shown as card 4, with index 4 as its
            // nextCard. A null collection keeps the state unchanged.
            val firstCard = collection?.memoCards?.get(answeredCardNumber) ?: return@updateStateAsync this
            firstCard.toReadyState(
                totalNumber = totalCount,
                cardNumber = answeredCardNumber + 1,
                nextCard = collection?.memoCards?.getOrNull(answeredCardNumber + 1),
            )
        }
    }
}

/**
 * Applies block to the current Ready state; a non-Ready state or a null result from block sets
 * Skeleton. MutableStateFlow.update may run block again if the value changes concurrently.
 */
internal suspend fun MemoCardsFlows.updateStateAsync(
    block: suspend MemoCardsScreenState.Ready.() -> MemoCardsScreenState.Ready?
) {
    screenStateFlow.update { screenState ->
        (screenState as? MemoCardsScreenState.Ready)
            ?.block()
            ?: MemoCardsScreenState.Skeleton
    }
}
