/*
 * Hilt-injectable study guides view model for the fragment host that adds no behavior of its own
 * and only hands the shared StudyGuidesViewModel the primary INavigationController, so its
 * navigation goes through that controller.
 */
package com.prinelix.android.ui.screens.studyGuides.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FragmentStudyGuidesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
    navigationController: INavigationController
    ) : StudyGuidesViewModel(savedStateHandle, resourceUtils, navigationController)
