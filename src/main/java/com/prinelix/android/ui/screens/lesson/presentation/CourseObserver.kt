/*
 * Collects the course flow, suspending until it completes or is cancelled, and hands each course
 * to the view model.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.models.course.Course
import kotlinx.coroutines.flow.Flow

class CourseObserver(
    private val flow: Flow<Course>,
    private val viewModel: LessonViewModel
) {
    suspend operator fun invoke() {
        flow.collect(CourseCollector(viewModel))
    }
}
