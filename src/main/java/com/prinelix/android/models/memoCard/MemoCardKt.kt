/*
 * Derives card status from its state and maps GraphQL flashcard fragments into MemoCard models.
 * The two properties check which MemoCardState variant the card holds and return false for any
 * other variant or a null state. toMemoCard tries the text variant first, then the image variant,
 * and returns null if neither is set.
 */
@file:JvmName("MemoCardKt")

package com.prinelix.android.models.memoCard

import com.prinelix.android.graphQL.fragment.MemoCardFlashcard
import com.prinelix.android.graphQL.type.MemoCardUserAnswerEnum

val MemoCard.isRemembered: Boolean
    get() {
        val it = state as? MemoCardState.Flashcards
        // A null state or a MemoGame state gives null here, which is not REMEMBER, so the result
        // is false.
        return it?.userAnswer == UserAnswer.REMEMBER
    }

val MemoCard.isMemoGameCompleted: Boolean
    get() {
        val it = state as? MemoCardState.MemoGame
        // Comparing with true turns the null from a missing or non-MemoGame state into false.
        return it?.isCompleted == true
    }

fun MemoCardFlashcard.toMemoCard(): MemoCard? {
    // The return inside run exits toMemoCard, so a text fragment wins even if the image one is
    // also set.
    onMemoCardText?.run {
        return MemoCard(
            id = id,
            question = question.run {
                MemoCard.Question(
                    text = text,
                    backgroundColor = backgroundColor,
                    imageUrl = null,
                    fullScreenImageUrl = null
                )
            },
            answer = answer.run {
                MemoCard.Answer(
                    text = text,
                    backgroundColor = backgroundColor
                )
            },
            state = userAnswer?.run {
                // Only REMEMBER and FORGOT map to a state; any other enum value, or no answer at
                // all, leaves the state null.
                when (this) {
                    MemoCardUserAnswerEnum.REMEMBER -> MemoCardState.Flashcards(UserAnswer.REMEMBER)
                    MemoCardUserAnswerEnum.FORGOT -> MemoCardState.Flashcards(UserAnswer.FORGOT)
                    else -> null
                }
            }
        )
    }

    onMemoCardImage?.run {
        return MemoCard(
            id = id,
            question = question.run {
                MemoCard.Question(
                    text = text,
                    backgroundColor = backgroundColor,
                    imageUrl = image.src,
                    fullScreenImageUrl = fullScreenImage.src
                )
            },
            answer = answer.run {
                MemoCard.Answer(
                    text = text,
                    backgroundColor = backgroundColor
                )
            },
            state = userAnswer?.run {
                when (this) {
                    MemoCardUserAnswerEnum.REMEMBER -> MemoCardState.Flashcards(UserAnswer.REMEMBER)
                    MemoCardUserAnswerEnum.FORGOT -> MemoCardState.Flashcards(UserAnswer.FORGOT)
                    else -> null
                }
            }
        )
    }

    return null
}
