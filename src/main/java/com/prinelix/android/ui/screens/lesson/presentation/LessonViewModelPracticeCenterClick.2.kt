/*
 * Wraps onPracticeCenterClick2 for this view model as a no-argument callback.
 */
package com.prinelix.android.ui.screens.lesson.presentation

internal fun LessonViewModel.practiceCenterClickAction(): () -> Unit = {
    onPracticeCenterClick2(this)
}
