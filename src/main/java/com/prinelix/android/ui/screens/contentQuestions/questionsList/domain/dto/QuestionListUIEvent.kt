/*
 * Lists the user actions a question list screen can report, as one sealed interface so a handler's
 * `when` must cover every case. Most events carry the ContentQuestion they concern. It is nullable
 * for timestamp, reaction, video and image events, and AskAgainClicked takes a QuestionItem
 * instead. Layout events pair with ReadMoreClicked and CollapseClicked through the list item.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto

import com.prinelix.android.models.contentQuestion.ContentQuestion

sealed interface QuestionListUIEvent {
    data class EditQuestionClicked(val question: ContentQuestion): QuestionListUIEvent
    data class DeleteQuestionClicked(val question: ContentQuestion): QuestionListUIEvent
    data class TimestampClicked(val question: ContentQuestion?): QuestionListUIEvent
    data class ReactionLikeClicked(val question: ContentQuestion?): QuestionListUIEvent
    data class ReactionDislikeClicked(val question: ContentQuestion?): QuestionListUIEvent
    /**
     * Reported once question text is laid out; hasVisualOverflow says whether the text exceeded
     * its visible space.
     */
    data class QuestionLayout(val item: QuestionListItemDto,
                              val hasVisualOverflow: Boolean): QuestionListUIEvent
    data class ReadMoreClicked(val item: QuestionListItemDto): QuestionListUIEvent
    data class AnswerLayout(val item: QuestionListItemDto,
                            val hasVisualOverflow: Boolean): QuestionListUIEvent
    data class CollapseClicked(val item: QuestionListItemDto): QuestionListUIEvent
    data class WatchVideoClicked(val question: ContentQuestion?): QuestionListUIEvent
    data class AskAgainClicked(val questionItem: QuestionItem): QuestionListUIEvent
    data class AnswerImageClicked(val question: ContentQuestion?): QuestionListUIEvent
    data class QuestionImageClicked(val question: ContentQuestion?): QuestionListUIEvent
}
