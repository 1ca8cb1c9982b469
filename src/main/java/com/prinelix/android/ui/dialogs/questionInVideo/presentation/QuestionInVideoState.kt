/*
 * The question's outcome: not answered yet, or answered right or wrong.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.presentation

import androidx.compose.runtime.Immutable

@Immutable
enum class QuestionInVideoState {
    PENDING,
    ANSWERED_CORRECT,
    ANSWERED_INCORRECT
}
