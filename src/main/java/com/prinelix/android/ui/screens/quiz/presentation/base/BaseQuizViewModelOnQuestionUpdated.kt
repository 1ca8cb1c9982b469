/*
 * Refreshes an edited content question inside the current quiz question's list by rebuilding its
 * list item and handing it to QuestionsListItemsEntity.updateQuestionItem with the user id and
 * navigation controller.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.entity.QuestionsListItemsEntity

internal fun BaseQuizViewModel<*>.onQuestionUpdated(updatedContentQuestion: ContentQuestion) {
    // Nothing happens when no question is current or it has no content questions; a missing user
    // only makes userId null.
    val questionPayload = viewModelFlows.currentQuestion() ?: return
    val contentQuestions = questionPayload.contentQuestions ?: return
    val userId = viewModelFlows.user?.id

    val updatedQuestionListItem = buildQuestionListItem(updatedContentQuestion).questionItem
    QuestionsListItemsEntity.updateQuestionItem(
        contentQuestions,
        userId,
        updatedContentQuestion,
        updatedQuestionListItem,
        navigationController
    )
}
