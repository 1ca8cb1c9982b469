/*
 * Gives Hilt the same StudentByQrViewModel logic built on ISecondaryNavigationController, so
 * navigation the shared base class requests goes through the secondary controller instead of the
 * primary one.
 */
package com.prinelix.android.ui.screens.studentByQr.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.HomeNavigationController

@HiltViewModel
class HomeStudentByQrViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  resourceUtils: ResourceUtils,
  @HomeNavigationController navigationController: ISecondaryNavigationController,
) : StudentByQrViewModel(savedStateHandle, resourceUtils, navigationController)
