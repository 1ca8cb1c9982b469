/*
 * Gives a no-argument callback that runs onAdvisorTutorialClicked inside the view model's
 * launchWithContext.
 */
package com.prinelix.android.ui.screens.course.presentation

internal class AdvisorTutorialClickHandler(private val viewModel: CourseViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.launchWithContext { viewModel.showAdvisorTutorial() }
    }
}
