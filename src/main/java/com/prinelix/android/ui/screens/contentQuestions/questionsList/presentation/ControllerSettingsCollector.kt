/*
 * Writes each newly emitted bottom sheet setting into the view model's args and saves the copy,
 * skipping values equal to what is already stored.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.BottomSheetSettings
import kotlinx.coroutines.flow.FlowCollector

internal class ControllerSettingsCollector(
    private val viewModel: QuestionsViewModel
) : FlowCollector<BottomSheetSettings> {
    override suspend fun emit(value: BottomSheetSettings) {
        val newBottomSheetSettings = value
        // If args is null this compares the new value with null and passes, but the copy below is
        // then null, so nothing is saved.
        if (viewModel.viewModelFlows.args?.bottomSheetSettings != newBottomSheetSettings) {
            viewModel.viewModelFlows.args?.copy(bottomSheetSettings = newBottomSheetSettings)?.let {
                viewModel.viewModelFlows.saveArgs(it)
            }
        }
    }
}
