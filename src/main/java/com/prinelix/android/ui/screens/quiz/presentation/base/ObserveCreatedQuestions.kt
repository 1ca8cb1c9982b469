/*
 * Collects the nullable created-question flow through CreatedQuestionCollector, so null values
 * also reach the view model, until the flow ends or is cancelled.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.contentQuestion.CreatedContentQuestionData
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<CreatedContentQuestionData?>.observeCreatedQuestions(viewModel: BaseQuizViewModel<*>) {
    collect(CreatedQuestionCollector(viewModel))
}
