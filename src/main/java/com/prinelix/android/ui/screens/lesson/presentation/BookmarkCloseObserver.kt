/*
 * Collects the close signal flow, closing the bookmark note once per emission until the flow ends.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import kotlinx.coroutines.flow.Flow

class BookmarkCloseObserver(
    private val flow: Flow<Unit>,
    private val viewModel: LessonViewModel
) {
    suspend operator fun invoke() {
        flow.collect(BookmarkCloseCollector(viewModel))
    }
}
