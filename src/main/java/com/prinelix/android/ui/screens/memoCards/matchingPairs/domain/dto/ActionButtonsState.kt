/*
 * Enabled flags for the match and clear buttons, plus the outcome of the last match, which starts
 * as Undefined.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto

data class ActionButtonsState(
    val isMatchEnabled: Boolean,
    val isClearEnabled: Boolean,
    val result: Result
) {
    /**
     * Sets only the match flag. Clear stays enabled and the result is Undefined, so
     * ActionButtonsState(true) equals createDefault().
     */
    constructor(isEnabled: Boolean) : this(
        isMatchEnabled = isEnabled,
        isClearEnabled = true,
        result = Result.Undefined,
    )

    enum class Result {
        Undefined, Correct, Incorrect;

        val isDefined: Boolean
            get() = this != Undefined
        val isCorrect: Boolean
            inline get() = this == Correct
    }

    companion object {
        fun createDefault() = ActionButtonsState(
            isMatchEnabled = true,
            isClearEnabled = true,
            result = Result.Undefined
        )
    }
}
