/*
 * Hilt-injected chooser view model that, like the home variant, receives an
 * ISecondaryNavigationController. That controller must therefore be an INavigationController, and
 * it is passed straight to the base class. All item building, analytics tracking and dialog
 * closing come from the shared base implementation.
 */
package com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.InboxNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
class InboxLannoZaTypeChooserViewModel @Inject constructor(
  resourceUtils: ResourceUtils,
  savedStateHandle: SavedStateHandle,
  @AmplitudeAnalyticsClient analyticsController: IAnalyticsController,
  @InboxNavigationController navigationController: ISecondaryNavigationController,
) : BaseLannoZaTypeChooserViewModel(
    resourceUtils = resourceUtils,
    savedStateHandle = savedStateHandle,
    analyticsController = analyticsController,
    navigationController = navigationController
)
