/*
 * Builds the advisor tutorial's step list from the current course and screen data, then starts the
 * tutorial by publishing its first step to the progress flow.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.ui.screens.course.domain.dto.ActionItemType
import com.prinelix.android.ui.screens.course.domain.dto.CourseTutorialState
import com.prinelix.android.ui.screens.course.domain.dto.CourseTutorialStep
import kotlinx.collections.immutable.toImmutableList

suspend fun CourseViewModel.showAdvisorTutorial() {
    val flows = viewModelFlows
    val progress = flows.tutorialStateFlow
    val course = fetchCourse()
    val isSearchable = course?.searchable ?: false
    val hasPractice = flows.sectionsState.value.any {
        it.type == ActionItemType.PRACTICE
    }
    // Index of the first special chapter in the items, or -1 when there is none; the state keeps
    // this value.
    val specialChapterPosition = flows.itemsState.value.indexOfFirst { item ->
        item.type.isSpecial()
    }
    // Шаги туториала: справочники всегда, остальные — только если есть что показать
    val steps = ArrayList<CourseTutorialStep>()
    steps.add(CourseTutorialStep.STUDY_GUIDES)
    if (hasPractice) steps.add(CourseTutorialStep.PRACTICE)
    if (isSearchable) steps.add(CourseTutorialStep.SEARCH)
    if (specialChapterPosition != -1) steps.add(CourseTutorialStep.SPECIAL_CHAPTER)
    val firstStep = steps.firstOrNull()
    // STUDY_GUIDES is always added, so this is never null; e.g. practice and search but no special
    // chapter gives three steps, starting at STUDY_GUIDES, with position -1.
    progress.value = firstStep?.let {
        CourseTutorialState(it, steps.toImmutableList(), specialChapterPosition)
    }
}
