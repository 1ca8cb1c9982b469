/*
 * Sends trackResultViewed with the current course's id and English name. When fetchCourse returns
 * null, no event is sent.
 */
package com.prinelix.android.ui.screens.course.presentation

import kotlinx.coroutines.CoroutineScope

internal class CourseViewModelSendFreeLessonClickEvent(private val viewModel: CourseViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.fetchCourse()?.let { course ->
            with(viewModel) {
                analyticsController.trackResultViewed(
                    courseId = course.id,
                    courseName = course.englishName
                )
            }
        }
    }
}
