/*
 * Links a bottom-sheet settings flow to the view model, so that observe hands every emitted value
 * to the collector that saves it.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.BottomSheetSettings
import kotlinx.coroutines.flow.Flow

class DiscussionBottomSheetSettingsObserver(
    private val flow: Flow<BottomSheetSettings?>,
    private val viewModel: DiscussionViewModel
) {
    suspend fun observe() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        flow.collect(DiscussionBottomSheetSettingsCollector(viewModel))
    }
}
