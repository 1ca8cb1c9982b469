/*
 * Defines the memo card screen's user actions as a sealed set, so a `when` over them can be
 * exhaustive.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto

/**
 * Each case is a data object with no payload, so instances compare equal and print by name.
 */
sealed interface MemoCardsUIEvent {
    data object PreviousCard : MemoCardsUIEvent
    data object PracticeNotMemorizedClicked : MemoCardsUIEvent
    data object AnswerShown : MemoCardsUIEvent
    data object Forgot : MemoCardsUIEvent
    data object Remember : MemoCardsUIEvent
    data object Restart : MemoCardsUIEvent
    data object StartGameClicked : MemoCardsUIEvent
    data object Finish : MemoCardsUIEvent
    data object Exit : MemoCardsUIEvent
}
