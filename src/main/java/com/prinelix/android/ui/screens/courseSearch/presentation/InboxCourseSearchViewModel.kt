/*
 * A Hilt-injectable view model that adds no behaviour of its own: it receives the saved state
 * handle, resource helper and secondary navigation controller through injection and passes all
 * three unchanged to CourseSearchViewModel.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.InboxNavigationController

@HiltViewModel
class InboxCourseSearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
    @InboxNavigationController navigationController: ISecondaryNavigationController
) : CourseSearchViewModel(savedStateHandle, resourceUtils, navigationController)
