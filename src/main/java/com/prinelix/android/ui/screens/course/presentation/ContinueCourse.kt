/*
 * Tracks an overlay action for the fetched course; sends nothing when no course is returned.
 */
package com.prinelix.android.ui.screens.course.presentation

suspend fun CourseViewModel.continueCourse() {
    this.fetchCourse()?.also { course ->
        analyticsController.trackOverlayAction(
            courseName = course.englishNameOrEmpty,
            courseId = course.id.orEmpty()
        )
    }
}
