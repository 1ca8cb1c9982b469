/*
 * Reports each non-null tutorial state emitted to it as a shown step to analytics, tagged with the
 * current course's name and id.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.ui.screens.course.domain.dto.CourseTutorialState
import kotlinx.coroutines.flow.FlowCollector

// Отправляет в аналитику каждый показанный шаг туториала
class CourseTutorialCollector(
    private val viewModel: CourseViewModel
) : FlowCollector<CourseTutorialState?> {
    override suspend fun emit(value: CourseTutorialState?) {
        // Null emissions are skipped, so clearing the tutorial state sends no event.
        if (value == null) return
        val course = viewModel.fetchCourse()
        viewModel.analyticsController.trackTutorialStepShown(
            courseName = course?.name.orEmpty(),
            step = value.currentStep,
            courseId = course?.id
        )
    }
}
