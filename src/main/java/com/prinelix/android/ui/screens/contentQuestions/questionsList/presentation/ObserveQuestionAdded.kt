/*
 * Suspends while collecting nullable created-question data, handing every emission to
 * QuestionAddedCollector for the given view model.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.models.contentQuestion.CreatedContentQuestionData
import kotlinx.coroutines.flow.Flow

suspend fun Flow<CreatedContentQuestionData?>.observeQuestionAdded(
    viewModel: QuestionsViewModel
) = collect(QuestionAddedCollector(
    viewModel
))
