/*
 * Exposes the feature controller as a function object that reads it from the view model provider
 * at each invocation, not once at construction.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import com.prinelix.android.controller.featureController.IFeatureController

internal class StartSidebarFeatureController(
  private val viewModelProvider: () -> InboxSplitViewViewModelOld
) : () -> IFeatureController {
  override fun invoke(): IFeatureController {
    return viewModelProvider().featureController
  }
}
