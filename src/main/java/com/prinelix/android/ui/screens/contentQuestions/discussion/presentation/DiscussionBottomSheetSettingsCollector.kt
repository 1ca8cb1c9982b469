/*
 * Writes each emitted bottom sheet setting into the discussion args held by the view model's
 * flows, replacing only that one field.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.BottomSheetSettings
import kotlinx.coroutines.flow.FlowCollector

class DiscussionBottomSheetSettingsCollector(
    private val viewModel: DiscussionViewModel
) : FlowCollector<BottomSheetSettings?> {
    override suspend fun emit(value: BottomSheetSettings?) {
        val settings = value
        // A null value is saved to clear the settings, but a non-null one with peekHeight 0 is
        // dropped, so the last non-zero height stays saved.
        if (settings == null || settings.peekHeight != 0) {
            val flows = viewModel.viewModelFlows
            // When args is still null, copy and saveArgs are both skipped.
            flows.args?.copy(
                bottomSheetSettings = settings
            )?.apply(viewModel.viewModelFlows::saveArgs)
        }
    }
}
