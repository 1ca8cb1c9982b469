/*
 * Suspends while collecting the screen animation flow, handing every emitted animation to
 * ObserveWhen5Collector for the given view model.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ScreenAnimation
import kotlinx.coroutines.flow.Flow

suspend fun Flow<ScreenAnimation>.observeWhen5(
    viewModel: QuestionsViewModel
) = collect(ObserveWhen5Collector(
    viewModel
))
