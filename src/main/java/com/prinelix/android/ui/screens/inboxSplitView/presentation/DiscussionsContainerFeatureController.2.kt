/*
 * Wraps the view model provider so that the feature controller is read from the view model each
 * time it is requested.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import com.prinelix.android.controller.featureController.IFeatureController

fun DiscussionsContainerFeatureController(
    viewModelProvider: () -> InboxSplitViewViewModel
): () -> IFeatureController = {
    viewModelProvider().featureController
}
