/*
 * Hilt-injected variant of TeacherProfileViewModel with an empty body. It forwards saved state and
 * resources and gives the base class an ISecondaryNavigationController instead of the
 * INavigationController that the fragment variant uses.
 */
package com.prinelix.android.ui.screens.teacherProfile.presentation

import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.HomeNavigationController

@HiltViewModel
class HomeTeacherProfileViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
    @HomeNavigationController localNavigationController: ISecondaryNavigationController,
) : TeacherProfileViewModel(savedStateHandle, resourceUtils, localNavigationController)
