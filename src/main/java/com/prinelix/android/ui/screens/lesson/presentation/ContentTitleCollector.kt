/*
 * On each signal, switches the lesson to the current content title with no second argument; a null
 * title leaves the signal ignored.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import kotlinx.coroutines.flow.FlowCollector

class ContentTitleCollector(private val viewModel: LessonViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.getContentTitle()?.let { contentTitle ->
            viewModel.changeLesson(contentTitle, null)
        }
    }
}
