/*
 * Suspends while collecting the question flow, handing every emitted question to
 * ObserveWhenLambda2Collector.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.models.contentQuestion.ContentQuestion
import kotlinx.coroutines.flow.Flow

suspend fun Flow<ContentQuestion>.observeWhenLambda2(
    viewModel: QuestionsViewModel
) = collect(ObserveWhenLambda2Collector(
    viewModel
))
