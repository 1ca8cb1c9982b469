/*
 * Defines the closed set of events that the course screen's UI can emit. Because the interface is
 * sealed, a `when` over it can be exhaustive, so every handler written that way must cover any
 * newly added case.
 */
package com.prinelix.android.ui.screens.course.domain.dto

import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.screens.course.presentation.components.Teacher

sealed interface CourseUIEvent {
    data object NavigateBack : CourseUIEvent
    data class LessonClick(val item: LessonItem) : CourseUIEvent
    data class ActionItemClicked(val type: ActionItemType) : CourseUIEvent
    /**
     * Carries the target expanded state as a value rather than a toggle, so repeating the same
     * event describes the same state.
     */
    data class SetBottomSheetCurrentState(val isExpanded: Boolean) : CourseUIEvent
    data object SearchClicked : CourseUIEvent
    data object MainTrackClick : CourseUIEvent
    data class FastTrackClick(val fastTrackId: String) : CourseUIEvent
    data object TeacherModalDismissed : CourseUIEvent
    data class TeacherClicked(val teacher: Teacher) : CourseUIEvent
    data class TermContentScroll(val isScrolledToEnd: Boolean) : CourseUIEvent
    data object SearchTooltipShowed : CourseUIEvent
    data class ChapterClick(val item: ChapterItem) : CourseUIEvent
    data object TutorialNextStep : CourseUIEvent
    data object AdvisorHintsHide : CourseUIEvent
    /**
     * Ties a tutorial target to the CourseTutorialStep key under which it belongs, and both values
     * are required.
     */
    data class StoreTutorialTarget(
        val target: TutorialTarget,
        val tutorialKey: CourseTutorialStep
    ) : CourseUIEvent
}
