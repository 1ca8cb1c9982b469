/*
 * Defines the callbacks the quiz reaction component raises when a reaction is clicked, dismissed,
 * opened or toggled.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions

import androidx.compose.runtime.Immutable

@Immutable
interface QuizReactionsClickListener {
    fun onQuizReactionClick()

    fun onQuizReactionDismiss()

    fun onQuizReactionsOpened()

    fun onQuizReactionsToggled(isOpened: Boolean)
}
