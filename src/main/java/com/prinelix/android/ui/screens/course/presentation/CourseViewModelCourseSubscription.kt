/*
 * Fetches the term for the args' course id, and does nothing without one.
 */
package com.prinelix.android.ui.screens.course.presentation

internal suspend fun CourseViewModel.openCourseSubscription() {
    val args = viewModelFlows.args
    args?.courseId?.let { courseId ->
        courseController.fetchTerm(courseId)
    }
}
