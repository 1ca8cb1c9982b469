/*
 * Composes the memo card result buttons: the emoji action button comes first or last, and between
 * them sits at most one extra button chosen from the result counts.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsResult

internal class ButtonsContentLambda(
    val showResultFirst: Boolean,
    val result: MemoCardsResult,
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit,
    val buttonsSize: ButtonsSize,
    val onContinueAction: () -> Unit,
    val onRestartAction: () -> Unit
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // This flag decides whether the emoji button sits above or below the other button.
        if (!showResultFirst) {
            EmojiActionButton(modifier, result, onPrimaryAction, onSecondaryAction, buttonsSize)
        }

        // For 10 cards with 7 correct this is 3 > 0, so the continue button shows. Restart appears
        // only when there are no wrong answers and memory games are present.
        val hasWrongAnswers = result.totalCards - result.correctAnswers > 0
        when {
            hasWrongAnswers -> {
                TertiaryButton(modifier, onContinueAction, buttonsSize)
            }

            result.hasMemoryGames -> {
                SecondaryButton(modifier, onRestartAction, buttonsSize)
            }
        }

        if (showResultFirst) {
            EmojiActionButton(modifier, result, onPrimaryAction, onSecondaryAction, buttonsSize)
        }
    }
}
