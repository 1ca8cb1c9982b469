/*
 * Hilt-injected variant of the chooser view model that differs only in receiving an
 * ISecondaryNavigationController. Because the base constructor takes an INavigationController,
 * that type must extend it. The base class's onStart closes the dialog through this controller,
 * and everything else is inherited unchanged.
 */
package com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.HomeNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
class HomeLannoZaTypeChooserViewModel @Inject constructor(
  resourceUtils: ResourceUtils,
  savedStateHandle: SavedStateHandle,
  @AmplitudeAnalyticsClient analyticsController: IAnalyticsController,
  @HomeNavigationController navigationController: ISecondaryNavigationController,
) : BaseLannoZaTypeChooserViewModel(
    resourceUtils = resourceUtils,
    savedStateHandle = savedStateHandle,
    analyticsController = analyticsController,
    navigationController = navigationController
)
