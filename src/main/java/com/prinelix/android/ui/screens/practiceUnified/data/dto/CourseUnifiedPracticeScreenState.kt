/*
 * Models the practice screen as either loading or showing content, so a when over the sealed class
 * covers both cases without an else branch.
 */
package com.prinelix.android.ui.screens.practiceUnified.data.dto

import kotlinx.collections.immutable.ImmutableList

sealed class CourseUnifiedPracticeScreenState {

    data object Loading : CourseUnifiedPracticeScreenState()

    data class Content(
        val memoriseProgress: Int?,
        val questionsProgress: Int?,
        val practiceItems: ImmutableList<CourseUnifiedItem>,
        val forgottenQuestionsCount:Int?,
        val forgottenFlashcardsCount:Int?
    ) : CourseUnifiedPracticeScreenState()
}
