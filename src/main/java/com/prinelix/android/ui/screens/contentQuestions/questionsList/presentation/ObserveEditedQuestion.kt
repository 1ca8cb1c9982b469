/*
 * Suspends while collecting the question flow, handing every emitted question to
 * EditedQuestionCollector.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.models.contentQuestion.ContentQuestion
import kotlinx.coroutines.flow.Flow

suspend fun Flow<ContentQuestion>.observeEditedQuestion(
    viewModel: QuestionsViewModel
) = collect(EditedQuestionCollector(
    viewModel
))
