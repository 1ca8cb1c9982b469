/*
 * Reacts to a comments flag: true collapses the questions controller, and false opens the comments
 * outside fullscreen.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class CommentsVisibilityCollector(
  private val viewModel: SeparateVideoViewModel
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    if (value as Boolean) {
      viewModel.questionsController.closeIfOpen(false)
    } else {
      // In fullscreen, a false value does nothing.
      if (!viewModel.isFullscreen()) {
        viewModel.launchWithContext { viewModel.openComments() }
      }
    }
  }

}
