/*
 * Suspends while collecting the question flow, handing every emitted question to
 * ObserveWhenLambda3Collector.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.models.contentQuestion.ContentQuestion
import kotlinx.coroutines.flow.Flow

suspend fun Flow<ContentQuestion>.observeWhenLambda3(
    viewModel: QuestionsViewModel
) = collect(ObserveWhenLambda3Collector(
    viewModel
))
