/*
 * Hilt-injectable study guides view model that adds no behavior of its own and passes the shared
 * StudyGuidesViewModel an ISecondaryNavigationController, so this variant's screen navigation goes
 * through the secondary controller.
 */
package com.prinelix.android.ui.screens.studyGuides.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.HomeNavigationController

@HiltViewModel
class HomeStudyGuidesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
    @HomeNavigationController navigationController: ISecondaryNavigationController
) : StudyGuidesViewModel(savedStateHandle, resourceUtils, navigationController)
