/*
 * Lists the actions the practice screen reports. Only ItemClick carries data: the tapped item, so
 * a handler can tell which entry was chosen.
 */
package com.prinelix.android.ui.screens.practiceUnified.data.dto

sealed interface CourseUnifiedPracticeUIEvent {
    data object ScreenShown :  CourseUnifiedPracticeUIEvent
    data class ItemClick(val item: CourseUnifiedItem): CourseUnifiedPracticeUIEvent
    data object BackClicked : CourseUnifiedPracticeUIEvent
    data object ForgottenQuestionsClicked : CourseUnifiedPracticeUIEvent
    data object ForgottenFlashcardsClicked : CourseUnifiedPracticeUIEvent
}
