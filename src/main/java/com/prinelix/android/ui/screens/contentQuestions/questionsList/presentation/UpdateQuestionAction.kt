/*
 * Replaces the list entry for one question with a fresh version built from the current user, the
 * question's translatable text and the navigation controller.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.entity.QuestionsListItemsEntity

internal class UpdateQuestionAction(
    private val viewModel: QuestionsViewModel,
    private val question: ContentQuestion
) {
    suspend operator fun invoke(): Unit = with(viewModel) {
        val flows = viewModelFlows
        // The nested with scopes resolve the unqualified names against the flows holder first,
        // then the view model.
        with(flows) {
            QuestionsListItemsEntity.updateQuestionItem(
                skeletonItems,
                loggedInUserId = userId,
                sentAnswer = question,
                transformedQuestionDto = toListItem(question).questionItem,
                navigationController = navigationController
            )
        }
    }
}
