/*
 * Gives a no-argument callback that runs onAdvisorClicked inside the view model's
 * launchWithContext.
 */
package com.prinelix.android.ui.screens.course.presentation

internal class AdvisorClickHandler(private val viewModel: CourseViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.launchWithContext { viewModel.trackAdvisorClick() }
    }
}
