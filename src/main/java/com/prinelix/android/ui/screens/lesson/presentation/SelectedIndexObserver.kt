/*
 * Collects a state flow of selection flags; a state flow never completes, so this suspends until
 * cancelled.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import kotlinx.coroutines.flow.StateFlow

class SelectedIndexObserver(
    private val flow: StateFlow<Boolean>,
    private val viewModel: LessonViewModel
) {
    suspend operator fun invoke() {
        flow.collect(SelectedIndexCollector(viewModel))
    }
}
