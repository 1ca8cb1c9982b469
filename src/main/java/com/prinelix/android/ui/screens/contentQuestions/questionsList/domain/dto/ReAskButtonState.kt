/*
 * Lists the three ways a re-ask button is shown or hidden.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
enum class ReAskButtonState {
    DO_NOT_SHOW,
    SHOW_GHOST,
    SHOW_PRIMARY,
}
