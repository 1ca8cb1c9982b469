/*
 * Wraps the view model's practice center click as a no-argument function.
 */
package com.prinelix.android.ui.screens.lesson.presentation

internal class LessonViewModelPracticeCenterClick(private val receiver: LessonViewModel) : () -> Unit {
    override fun invoke() {
        return receiver.onPracticeCenterClick()
    }
}

/** Wraps onPracticeCenterClick for this view model as a no-argument callback. */
internal fun LessonViewModel.practiceCenterClickAction(): () -> Unit = {
    onPracticeCenterClick()
}
