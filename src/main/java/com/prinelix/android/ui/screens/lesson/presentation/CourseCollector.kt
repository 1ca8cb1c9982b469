/*
 * Forwards each course that a flow emits to the view model's course update handler, in order.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.models.course.Course
import kotlinx.coroutines.flow.FlowCollector

class CourseCollector(private val viewModel: LessonViewModel) : FlowCollector<Course> {
    override suspend fun emit(value: Course) {
        viewModel.onCourseUpdated(value)
    }
}
