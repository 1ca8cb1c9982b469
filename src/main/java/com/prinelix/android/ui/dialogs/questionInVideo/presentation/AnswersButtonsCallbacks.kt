/*
 * Bundles click handlers for two answers; each defaults to a no-op.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.presentation

import androidx.compose.runtime.Immutable

@Immutable
data class AnswersButtonsCallbacks(
    val onFirstAnswerClicked: () -> Unit = {},
    val onSecondAnswerClicked: () -> Unit = {}
)
