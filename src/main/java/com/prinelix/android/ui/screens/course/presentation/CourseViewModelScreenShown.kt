/*
 * Reports a detail-open event; with no course, the name is empty and the id null.
 */
package com.prinelix.android.ui.screens.course.presentation

internal suspend fun CourseViewModel.trackScreenShown() {
    val course = fetchCourse()
    analyticsController.trackDetailOpen(
        courseName = course?.name.orEmpty(),
        courseId = course?.id
    )
}
