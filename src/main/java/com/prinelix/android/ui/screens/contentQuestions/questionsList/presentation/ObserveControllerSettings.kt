/*
 * Suspends while collecting the bottom sheet settings flow, handing every emitted value to
 * ControllerSettingsCollector for the given view model.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.BottomSheetSettings
import kotlinx.coroutines.flow.Flow

suspend fun Flow<BottomSheetSettings>.observeControllerSettings(
    viewModel: QuestionsViewModel
) = collect(ControllerSettingsCollector(
    viewModel
))
