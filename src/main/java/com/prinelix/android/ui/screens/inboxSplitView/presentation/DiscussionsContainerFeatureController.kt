/*
 * Exposes the feature controller as a function object that reads it from the view model provider
 * on each invocation, so every call uses the provider's current view model.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import com.prinelix.android.controller.featureController.IFeatureController

internal class DiscussionsContainerFeatureController(
  private val viewModelProvider: () -> InboxSplitViewViewModelOld
) : () -> IFeatureController {
  override fun invoke(): IFeatureController {
    return viewModelProvider().featureController
  }
}

/**
 * Wraps the view model provider so that the feature controller is read from the view model each
 * time it is requested.
 */
fun DiscussionsContainerFeatureController(
    viewModelProvider: () -> InboxSplitViewViewModel
): () -> IFeatureController = {
    viewModelProvider().featureController
}
