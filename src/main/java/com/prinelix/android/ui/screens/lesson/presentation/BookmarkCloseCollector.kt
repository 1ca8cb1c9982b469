/*
 * Closes the bookmark note on the view model every time the signal flow emits.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import kotlinx.coroutines.flow.FlowCollector

class BookmarkCloseCollector(private val viewModel: LessonViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.closeBookmarkNote()
    }
}
