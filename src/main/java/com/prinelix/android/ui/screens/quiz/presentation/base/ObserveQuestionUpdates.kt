/*
 * Routes every question update from the flow to QuestionUpdatedCollector and suspends the caller
 * until the flow completes or is cancelled.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.contentQuestion.ContentQuestion
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<ContentQuestion>.observeQuestionUpdates(viewModel: BaseQuizViewModel<*>) {
    collect(QuestionUpdatedCollector(viewModel))
}
