/*
 * A Hilt view model for search on the home screen, which uses the secondary navigation controller.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.HomeNavigationController

/**
 * Same as the fragment variant except for the navigation controller type, so navigation from this
 * search goes through the secondary controller.
 */
@HiltViewModel
internal class HomeCourseSearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
    @HomeNavigationController navigationController: ISecondaryNavigationController,
) : CourseSearchViewModel(
    savedStateHandle = savedStateHandle,
    resourceUtils = resourceUtils,
    localNavigationController = navigationController,
)
