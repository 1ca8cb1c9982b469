/*
 * Collects the signal flow, letting each emission switch the lesson by its current content title.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import kotlinx.coroutines.flow.Flow

class ContentTitleObserver(
    private val flow: Flow<Unit>,
    private val viewModel: LessonViewModel
) {
    suspend operator fun invoke() {
        flow.collect(ContentTitleCollector(viewModel))
    }
}
