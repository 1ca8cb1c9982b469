/*
 * Holds one CourseViewModel and calls its showLoadError each time it is invoked as a () -> Unit.
 */
package com.prinelix.android.ui.screens.course.presentation

/**
 * Callback that shows the load error of the given view model.
 */
@Suppress("Unused")
private class CourseViewModelTermLoaded(
    private val receiver: CourseViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.showLoadError()
    }
}
