/*
 * Defines the closed set of actions the discussion screen can raise. Because the interface is
 * sealed, a handler can match every event in an exhaustive when. Payload-free actions are data
 * objects, while actions on one question carry the ContentQuestion they concern.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto

import androidx.compose.material3.SheetValue
import com.prinelix.android.models.contentQuestion.ContentQuestion

/**
 * UI events for the discussion screen.
 * Handles bottom sheet, image viewer, timestamp navigation, answer actions, and question CRUD.
 */
sealed interface DiscussionUIEvent {
    data object ShowAutomatedQuestionBottomSheet : DiscussionUIEvent
    /**
     * Both flags default to true, so a bare TryStartAskAgainFlow() asks to start the flow and send
     * analytics. Either one can be turned off on its own.
     */
    data class TryStartAskAgainFlow(
        val startAskAgainFlow: Boolean = true,
        val sendAnalytics: Boolean = true
    ) : DiscussionUIEvent
    data object HideQuestionTimestampInput : DiscussionUIEvent
    data object AskAgainExplanationDismissed : DiscussionUIEvent
    /**
     * Carries the Material 3 SheetValue the sheet settled into: Hidden, PartiallyExpanded or
     * Expanded.
     */
    data class BottomSheetStateUpdated(val state: SheetValue) : DiscussionUIEvent
    data class AnswerImageClicked(val contentQuestion: ContentQuestion) : DiscussionUIEvent
    data class QuestionImageClicked(val contentQuestion: ContentQuestion) : DiscussionUIEvent
    data object ImageViewerCancel : DiscussionUIEvent
    data class EditQuestion(val question: ContentQuestion) : DiscussionUIEvent
    data class TryDeleteQuestion(val question: ContentQuestion) : DiscussionUIEvent
    data class LikeQuestion(val contentQuestion: ContentQuestion) : DiscussionUIEvent
    data class UnlikeQuestion(val contentQuestion: ContentQuestion) : DiscussionUIEvent
    data class CreateRelatedQuestion(val contentQuestion: ContentQuestion) : DiscussionUIEvent
    data class TimestampClicked(val contentQuestion: ContentQuestion) : DiscussionUIEvent
    data object AnswerToAutomatedQuestion : DiscussionUIEvent
    data class OpenAnswerVideo(val contentQuestion: ContentQuestion) : DiscussionUIEvent
    data object GoToLesson : DiscussionUIEvent
}
