/*
 * Holds the current tutorial step, the steps available to show, and the index of the first special
 * chapter.
 */
package com.prinelix.android.ui.screens.course.domain.dto

import kotlinx.collections.immutable.ImmutableList

data class CourseTutorialState(
    val currentStep: CourseTutorialStep,
    val availableSteps: ImmutableList<CourseTutorialStep>,
    val firstSpecialChapterIndex: Int,
) {

    companion object {
        /**
         * Moves to another step by copying, keeping availableSteps and firstSpecialChapterIndex
         * unchanged.
         */
        fun CourseTutorialState.withCurrentStep(step: CourseTutorialStep): CourseTutorialState {
            return copy(currentStep = step)
        }
    }
}
