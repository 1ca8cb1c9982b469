/*
 * Card state: either a flashcard answer or a memo game completion flag.
 */
package com.prinelix.android.models.memoCard

sealed interface MemoCardState {
    data class Flashcards(val userAnswer: UserAnswer) : MemoCardState
    data class MemoGame(val isCompleted: Boolean) : MemoCardState
}
