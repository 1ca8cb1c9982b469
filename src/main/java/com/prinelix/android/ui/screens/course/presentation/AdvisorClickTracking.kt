/*
 * Logs an advisor action, using an empty course name when no course is returned.
 */
package com.prinelix.android.ui.screens.course.presentation

suspend fun CourseViewModel.trackAdvisorClick() {
    val course = fetchCourse()
    analyticsController.trackAction(
        courseName = course?.name.orEmpty(),
        courseId = course?.id
    )
}
