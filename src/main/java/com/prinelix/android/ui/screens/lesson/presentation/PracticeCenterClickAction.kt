/*
 * Zero-argument function that forwards each call to model.onPracticeCenterClick().
 */
package com.prinelix.android.ui.screens.lesson.presentation

class PracticeCenterClickAction(
    private val model: LessonViewModel
) : () -> Unit {
    override fun invoke() {
        model.onPracticeCenterClick()
    }
}
