/*
 * Refreshes lesson content first, then loads home data, in that order.
 */
package com.prinelix.android.ui.screens.home.main.presentation

suspend fun observeLessonContent(
    viewModel: HomeViewModel,
) {
    viewModel.lessonContentController.refresh()
    viewModel.loadHomeData()
}
