/*
 * Feeds every string the title flow emits into CourseTermCollector, suspending for as long as it
 * collects.
 */
package com.prinelix.android.ui.screens.course.presentation

import kotlinx.coroutines.flow.Flow

class CourseTitleObserver (
    private val titleFlow: Flow<String>,
    private val viewModel: CourseViewModel
) {

    suspend fun observe() {
        titleFlow.collect(
            CourseTermCollector(viewModel)
        )
    }
}
