/*
 * Hilt view model for the teacher profile shown in TeacherProfileFragment. Its body is empty. It
 * only hands the shared base class an INavigationController, where the Home and Inbox variants
 * pass a secondary controller.
 */
package com.prinelix.android.ui.screens.teacherProfile.presentation

import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FragmentTeacherProfileViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
    navigationController: INavigationController,
) : TeacherProfileViewModel(savedStateHandle, resourceUtils, navigationController)
