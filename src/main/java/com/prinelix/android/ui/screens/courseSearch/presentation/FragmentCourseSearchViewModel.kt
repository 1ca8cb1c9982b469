/*
 * A Hilt view model for the fragment-hosted search, which uses the primary navigation controller.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies all three dependencies, and they are passed through unchanged to the shared
 * CourseSearchViewModel.
 */
@HiltViewModel
internal class FragmentCourseSearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
    navigationController: INavigationController,
) : CourseSearchViewModel(
    savedStateHandle = savedStateHandle,
    resourceUtils = resourceUtils,
    localNavigationController = navigationController,
)
