/*
 * Suspends while collecting the toolbar flow, handing every emitted toolbar to
 * ObserveWhen4Collector for the given view model.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsToolbar
import kotlinx.coroutines.flow.Flow

suspend fun Flow<QuestionsToolbar>.observeWhen4(
    viewModel: QuestionsViewModel
) = collect(ObserveWhen4Collector(
    viewModel
))
