/*
 * Keeps the tutorial UI in step with two inputs: the domain tutorial state and the map of targets
 * for each step. combine runs the mapper again whenever either flow changes, pairing the change
 * with the latest value of the other. collect() suspends for as long as the calling coroutine
 * keeps running.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.screens.course.domain.dto.CourseTutorialState
import com.prinelix.android.ui.screens.course.domain.dto.CourseTutorialStep
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class CourseTutorialStateCombiner (
    private val tutorialStateFlow: MutableStateFlow<CourseTutorialState?>,
    private val targetsFlow: MutableStateFlow<Map<CourseTutorialStep, TutorialTarget>>,
    private val viewModel: CourseViewModel
) {

    private val tutorialStateMapper = CourseTutorialStateMapper(viewModel)

    suspend fun collect() {
        // Both inputs are StateFlows and always hold a value, so combine fires at once with their
        // current values and then on each change.
        combine(
            tutorialStateFlow,
            targetsFlow
        ) { tutorialState, targets ->
            tutorialStateMapper.update(
                tutorialState =  tutorialState,
                targets = targets
            )
        }.collect()
    }

}

/**
 * Reports each non-null tutorial state emitted to it as a shown step to analytics, tagged with the
 * current course's name and id.
 */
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
