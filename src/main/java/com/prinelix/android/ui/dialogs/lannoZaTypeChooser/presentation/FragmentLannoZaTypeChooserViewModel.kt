/*
 * Hilt-injected variant of the chooser view model that adds no behaviour of its own. It forwards
 * every dependency to the base class, including a plain INavigationController. That controller is
 * what onStart uses to close the dialog, through popBackStack when it is a NavHostController.
 */
package com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
class FragmentLannoZaTypeChooserViewModel @Inject constructor(
  resourceUtils: ResourceUtils,
  savedStateHandle: SavedStateHandle,
  @AmplitudeAnalyticsClient analyticsController: IAnalyticsController,
  navigationController: INavigationController,
) : BaseLannoZaTypeChooserViewModel(
    resourceUtils = resourceUtils,
    savedStateHandle = savedStateHandle,
    analyticsController = analyticsController,
    navigationController = navigationController
)
