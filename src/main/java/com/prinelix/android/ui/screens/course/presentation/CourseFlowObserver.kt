/*
 * Collects the course flow into a CourseFetchCollector, so each null course that is emitted starts
 * a lessons load.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.models.course.Course
import kotlinx.coroutines.flow.Flow

class CourseFlowObserver (
    private val courseFlow: Flow<Course?>,
    private val viewModel: CourseViewModel
) {

    suspend fun observe(){
        courseFlow.collect(
            CourseFetchCollector(viewModel = viewModel)
        )
    }

}
