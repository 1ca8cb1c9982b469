/*
 * Handles an unlike on a question. If the question is not yet disliked, a feedback dialog opens
 * when its answer has no feedback, and its details are then reloaded. An already disliked question
 * has its reaction removed by the controller, and only when AI reactions are off.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.domain.dto.ContentQuestionFeedbackArgs
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto.DiscussionArgs
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId

internal suspend fun DiscussionViewModel.unlikeQuestion(question: ContentQuestion) {
    run {
        if (question.userReaction != UserReaction.DISLIKED) {
            val feedback = question.answer?.feedback
            // No feedback on the answer yet: ask the user for it
            if (feedback == null) {
                val discussionFlows = flows
                // Kept so that updateQuestionInList can clear it once the question is updated.
                discussionFlows.currentQuestion = question
                val args = discussionFlows.args
                val courseId = args?.courseId.orEmpty()
                // Missing args give an empty course id, and a missing content id sends
                // ContentId.Empty.
                val contentId = getContentId() ?: ContentId.Empty
                val contentQuestionFeedbackArgs = ContentQuestionFeedbackArgs(question, courseId, contentId)
                navigationController.navigate(NavEndpoint.CONTENT_QUESTION_FEEDBACK_DIALOG, contentQuestionFeedbackArgs)
            }
        }
        // This runs whether or not the dialog was opened; the controller sends the dislike, or
        // for a disliked question removes it unless AI reactions are on.
        contentQuestionController.dislikeOrRemoveReaction(question)
    }
}
