/*
 * Gives Hilt a StudentByQrViewModel built on the primary INavigationController, so
 * StudentByQrFragment gets the shared screen logic with its navigation routed through that
 * controller.
 */
package com.prinelix.android.ui.screens.studentByQr.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FragmentStudentByQrViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  resourceUtils: ResourceUtils,
  navigationController: INavigationController,
) : StudentByQrViewModel(savedStateHandle, resourceUtils, navigationController)
