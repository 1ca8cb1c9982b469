/*
 * Defines every user action the questions list screen can emit, including paging requests, closing
 * with a force flag, and bottom sheet state changes.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto

import androidx.compose.material3.SheetValue

sealed interface QuestionsUIEvent {

    data object AskQuestionClicked : QuestionsUIEvent

    data class CloseQuestions(val force: Boolean) : QuestionsUIEvent

    data object CloseSideBar : QuestionsUIEvent

    data class LoadMoreQuestions(val reload: Boolean = false) : QuestionsUIEvent

    data class BottomSheetStateUpdated(val state: SheetValue) : QuestionsUIEvent

    data object HideQuestionTimestampInput : QuestionsUIEvent
}
