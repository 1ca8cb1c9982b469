/*
 * Shows a confirmation message through the view model's notification controller after dislike
 * reasons are submitted.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import com.prinelix.android.R

public class DislikeReasonsSubmittedLambda(
  private val viewModel: SeparateVideoViewModel,
) {
  public suspend fun run() {
    viewModel.notificationController.showPositiveSnackbarRes(R.string.dislike_reason_send_success)
  }
}
