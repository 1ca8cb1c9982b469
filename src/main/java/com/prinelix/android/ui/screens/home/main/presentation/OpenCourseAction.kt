/*
 * Handles a single course tap; the call suspends until the view model's course controller has
 * loaded the course, so it must run inside a coroutine.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.prinelix.android.models.course.Course

/** Opens the tapped course through the course controller. */
internal class OpenCourseAction(
    private val viewModel: HomeViewModel,
    private val course: Course
) {
    suspend operator fun invoke() {
        viewModel.courseController.openCourse(course)
    }
}
