/*
 * Suspends while collecting the toolbar flow, handing every emitted toolbar to
 * ControllerToolbarCollector for the given view model.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsToolbar
import kotlinx.coroutines.flow.Flow

suspend fun Flow<QuestionsToolbar>.observeControllerToolbar(
    viewModel: QuestionsViewModel
) = collect(ControllerToolbarCollector(
    viewModel
))
