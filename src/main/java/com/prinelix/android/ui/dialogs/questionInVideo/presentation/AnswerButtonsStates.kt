/*
 * Groups the states of the two answer buttons and is marked immutable for Compose.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.presentation

import androidx.compose.runtime.Immutable

@Immutable
data class AnswerButtonsStates(
    val firstButtonState: AnswerOptionState,
    val secondButtonState: AnswerOptionState,
)
