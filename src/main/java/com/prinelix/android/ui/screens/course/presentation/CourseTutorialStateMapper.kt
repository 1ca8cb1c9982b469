/*
 * Turns the course tutorial's domain state into the tooltip state the shared tutorial widget
 * shows, and writes the result into the view model's tutorialState flow. It picks the title and
 * body strings by the current step's ordinal and derives the step number and count from the step
 * list. It wires the Next, Previous and Close buttons to the view model's tutorial actions. A null
 * tutorial state, or a step with no target, sets the flow to null so nothing is drawn.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TextButton
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTooltipState
import com.prinelix.android.ui.screens.course.domain.dto.CourseTutorialState
import com.prinelix.android.ui.screens.course.domain.dto.CourseTutorialStep
import kotlin.NoWhenBranchMatchedException

class CourseTutorialStateMapper (private val viewModel: CourseViewModel) {

    /**
     * Runs on every change of either input, and each run replaces the flow's value outright
     * instead of merging into it.
     */
    fun update(
        tutorialState: CourseTutorialState?,
        targets: Map<CourseTutorialStep, TutorialTarget>
    ) {
        /*
            TUTORIAL STATE
        */
        if (tutorialState != null) {

            val tutorialFlow = viewModel.flows.tutorialState
            val onNext = viewModel::showNextTutorialStep
            val onPrevious = viewModel::tutorialPreviousStep
            val onCancel = viewModel::tutorialCancel
            val resourceUtils = viewModel.resourceUtils

            val steps = tutorialState.availableSteps
            val step = tutorialState.currentStep
            // number is 1-based: for steps [A, B, C] with B current, indexOf gives 1, so number is
            // 2 and count is 3.
            val number = steps.indexOf(step) + 1
            val count = steps.size

            // Tooltip title and text resources for each step
            val title = when (step.ordinal) {
                0 -> resourceUtils.getString(2132017435)
                1 -> resourceUtils.getString(2132017433)
                2 -> resourceUtils.getString(2132017431)
                3 -> resourceUtils.getString(2132017439)
                else -> throw NoWhenBranchMatchedException()
            }
            val text = when (step.ordinal) {
                0 -> resourceUtils.getString(2132017434)
                1 -> resourceUtils.getString(2132017432)
                2 -> resourceUtils.getString(2132017430)
                3 -> resourceUtils.getString(2132017438)
                else -> throw NoWhenBranchMatchedException()
            }

            // The last step finishes the tutorial instead of moving on
            val nextButton = when {
                number == count -> TextButton(resourceUtils.getString(2132017427), onCancel)
                number < count -> TextButton(resourceUtils.getString(2132017428), onNext)
                else -> null
            }
            // The first step never has a Previous button.
            val previousButton = if (number == 1) {
                null
            } else {
                TextButton(resourceUtils.getString(2132017429), onPrevious)
            }

            // onCancel is handed to the tooltip on every step, not only through the last step's
            // button.
            val tooltip = TutorialTooltipState(title, text, number, count, previousButton, nextButton, onCancel)
            // If targets has no entry for the current step, the flow becomes null, and it stays
            // null until a later call brings a matching target.
            val target = targets[step]
            tutorialFlow.value = if (target != null) TutorialState(target, tooltip) else null

        }
        else {
            viewModel.flows.tutorialState.value = null
        }
    }

}
