/*
 * The user actions the timestamp question screen can raise. Only TimestampChanged carries data:
 * the raw timestamp text.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.domain.dto

sealed interface QuestionTimestampUIEvent {
    data object SkipClicked : QuestionTimestampUIEvent
    data object NextClicked : QuestionTimestampUIEvent
    data object CancelClicked : QuestionTimestampUIEvent
    data object ResetTimestamp : QuestionTimestampUIEvent
    data class TimestampChanged(val timestamp: String) : QuestionTimestampUIEvent
}
