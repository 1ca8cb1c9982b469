/*
 * Declares the close and back actions a questions toolbar reports to its host, and the inbox
 * badge's go-to-lesson and go-to-course taps, which do nothing unless the host overrides them.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.runtime.Immutable

@Immutable
interface QuestionsToolbarCallback {
    fun onClose()
    fun onBackPressed()
    fun onGoToLessonClicked() {}
    fun onGoToCourseClicked() {}
}
