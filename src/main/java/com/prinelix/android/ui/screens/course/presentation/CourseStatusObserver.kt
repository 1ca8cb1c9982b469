/*
 * Collects the status flow into CourseLiveStatusCollector; with the empty source flow, observe
 * returns at once.
 */
package com.prinelix.android.ui.screens.course.presentation

import kotlinx.coroutines.flow.Flow

class CourseStatusObserver (
    private val statusFlow: Flow<Any?>,
    private val viewModel: CourseViewModel
) {

    suspend fun observe() {
        statusFlow.collect(
            CourseLiveStatusCollector(viewModel)
        )
    }

}
