/*
 * Applies each emitted selection flag to the lesson content controller, at the current index read
 * from the view model's lesson flows.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import kotlinx.coroutines.flow.FlowCollector

class SelectedIndexCollector(private val viewModel: LessonViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The cast throws if viewModelFlows is not a LessonFlows.
        viewModel.lessonContentController.updateSelection(
            (viewModel.viewModelFlows as LessonFlows).currentIndex,
            value
        )
    }
}
