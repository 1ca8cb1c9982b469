/*
 * Lists the display states an answer option can take.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.presentation

enum class AnswerOptionType {
    PENDING,
    CORRECT_SELECTED,
    CORRECT_NOT_SELECTED,
    INCORRECT;

    val isCorrect: Boolean
        get() = when (this) {
            // Both correct states count as correct, whether or not they were picked.
            CORRECT_NOT_SELECTED, CORRECT_SELECTED -> true
            else -> false
        }
}
