/*
 * Lists the course tutorial steps in declared order, ending with the special chapter.
 */
package com.prinelix.android.ui.screens.course.domain.dto

enum class CourseTutorialStep {
    STUDY_GUIDES,
    PRACTICE,
    SEARCH,
    SPECIAL_CHAPTER
}
