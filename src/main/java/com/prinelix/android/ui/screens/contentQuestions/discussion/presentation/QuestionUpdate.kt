/*
 * Puts an edited question back into the discussion's pending list and rebuilds the skeleton row at
 * the same index.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.entity.QuestionItemEntity

internal fun DiscussionViewModel.updateQuestionInList(question: ContentQuestion) {
    val discussionFlows = flows
    val pendingQuestions = discussionFlows.pendingQuestions
    // An id missing from the list gives -1, and the update is then ignored.
    val index = pendingQuestions.indexOfFirst { it.id == question.id }
    if (index < 0) return
    pendingQuestions[index] = question
    val user = discussionFlows.currentUser.value
    // The question after this one marks a follow-up only if it has a parentQuestionID, so index 2
    // looks at item 3, and the last item gives false.
    val hasQuestion = pendingQuestions.getOrNull(index + 1)?.parentQuestionID != null
    val replyActionRunner = { sendVideoQuestionNotification(question) }
    discussionFlows.skeletonItems[index] = QuestionItemEntity.createQuestionItem(
        question,
        resourceUtils,
        user,
        hasQuestion,
        replyActionRunner,
        discussionFlows.pendingQuestions.getOrNull(index + 1),
        !isAiReactionEnabled()
    )
    // Clears the question that unlikeQuestion stored before it opened the feedback dialog.
    discussionFlows.currentQuestion = null
}
