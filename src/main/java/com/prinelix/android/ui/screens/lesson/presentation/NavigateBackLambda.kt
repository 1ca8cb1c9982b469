/*
 * Delegates back navigation to the view model's lesson content controller.
 */
package com.prinelix.android.ui.screens.lesson.presentation

internal class NavigateBackLambda(
    private val viewModel: LessonViewModel
) {

    suspend fun invoke() {
        viewModel.navigateBack()
    }
}
